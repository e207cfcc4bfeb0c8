// Stand-in for the ad service's banner sizes: only the banner height in dp is kept.
package com.google.android.gms.ads;

public class AdSize {

	/**
	 * Fixed at 50 dp in this stub, unlike the real smart banner, whose height follows the screen
	 * size.
	 */
	public static final AdSize SMART_BANNER = new AdSize(50);

	final int height;

	AdSize(int height) {
		this.height = height;
	}
}
