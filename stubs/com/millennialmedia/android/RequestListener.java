// Stand-in for the Millennial Media request listener.
package com.millennialmedia.android;

public interface RequestListener {

	void requestCompleted(MMAd ad);

	public static class RequestListenerImpl implements RequestListener {

		@Override
		public void requestCompleted(MMAd ad) {
		}
	}
}
