// Stand-in for the Presage ad service: there is no ad server here, so every ad asked for is not
// found.
package io.presage;

import android.content.Context;

import io.presage.utils.IADHandler;

public class Presage {

	private static Presage instance;
	private Context context;

	public static synchronized Presage getInstance() {
		if (instance == null) {
			instance = new Presage();
		}
		return instance;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public void start() {
	}

	public void adToServe(String type, IADHandler handler) {
		handler.onAdNotFound();
	}
}
