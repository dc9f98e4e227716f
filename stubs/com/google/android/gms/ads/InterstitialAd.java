// Stand-in for the ads SDK's full-screen ad. No ad server is reachable here: a load brings no ad,
// so the listener hears of none, isLoaded stays false and nothing is shown.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
	}

	public void loadAd(AdRequest request) {
	}

	public boolean isLoaded() {
		return false;
	}

	/**
	 * The real show displays the loaded full-screen ad.
	 */
	public void show() {
	}
}
