// Stand-in for the ad service's banner view (not rebuilt here): it shows a plain placeholder
// banner and makes no network call.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.LTGRAY);
		setTextColor(Color.BLACK);
	}

	public void setAdSize(AdSize size) {
		setMinHeight((int) (size.height * getResources().getDisplayMetrics().density));
	}

	/**
	 * Ignores the id, whereas the real AdView needs one set before loadAd.
	 */
	public void setAdUnitId(String id) {
	}

	public void loadAd(AdRequest request) {
		setText("Ad");
	}
}
