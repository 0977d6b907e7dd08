// Stand-in for the AdMob interstitial of Google Mobile Ads: there is no ad server here, so it keeps
// its unit id and request but never becomes loaded, and show() is never reached.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private String adUnitId;
	private AdRequest request;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		this.request = request;
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
