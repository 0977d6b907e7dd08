// Stand-in for the Millennial Media request metadata: it only keeps what it is told.
package com.millennialmedia.android;

public class MMRequest {

	private String age;

	public void setAge(String age) {
		this.age = age;
	}
}
