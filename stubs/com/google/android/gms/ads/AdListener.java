// Stand-in for the ads SDK's listener of ad events; the app overrides what it needs.
package com.google.android.gms.ads;

/**
 * The real listener also has onAdFailedToLoad and onAdOpened.
 */
public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}
