// Stand-in for the Millennial Media interstitial: there is no ad server here, so fetch() completes
// at once and hands the listener requestCompleted; display() has no ad to show.
package com.millennialmedia.android;

import android.content.Context;

public class MMInterstitial implements MMAd {

	private String apid;
	private MMRequest request;
	private RequestListener listener;

	public MMInterstitial(Context context) {
	}

	public void setApid(String apid) {
		this.apid = apid;
	}

	public void setMMRequest(MMRequest request) {
		this.request = request;
	}

	public void setListener(RequestListener listener) {
		this.listener = listener;
	}

	public void fetch() {
		if (listener != null) {
			listener.requestCompleted(this);
		}
	}

	public void display() {
	}
}
