/*
 * Static state shared across activities for the life of the process: share text pieces, and
 * bitmaps and strings one screen leaves for the next. Fullview_Activity reads pass_bm and pass_st,
 * and MainActivity reads bmp.
 */
package jsn.cutpastephotoeditor;

import android.graphics.Bitmap;

public class Glob {

	public static String Banner = "YOUR_BANNER_AD_UNIT_ID";
	public static String Interstitial = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	public static String package_name = "https://play.google.com/store/apps/details?id=jsn.cutpastephotoeditor";
	public static String app_name = "Cut Paste Photo Editor";

	/**
	 * pass_st is parsed as the shared image URI in Fullview_Activity.
	 */
	public static String pass, pass_st;

	public static Bitmap pass_bm;

	public static Bitmap resultingImage;

	public static Bitmap img_cut = null;

	public static Bitmap bmp1;

	public static Bitmap bmp;

	public static Bitmap bitErase;

	public static Bitmap bitbgsel;

	public static int listview_pos;

	public static String app_name1 = "Cut Paste Photo";
	public static String app_name2 = "Backgrounddd";
}
