// Stand-in for the ads SDK's banner sizes: only the one size that the app asks for.
package com.google.android.gms.ads;

public final class AdSize {
	/**
	 * Carries no width or height, unlike the real AdSize.
	 */
	public static final AdSize SMART_BANNER = new AdSize();

	private AdSize() {
	}
}
