/*
 * Shows the bitmap left in Glob.pass_bm full screen and offers three image buttons: share, back to
 * the folder grid, and home to Splash. Share builds an ACTION_SEND intent whose stream is
 * Glob.pass_st parsed as a URI, and whose text is the app name joined to Glob.package_name, then
 * shows it through a chooser. Back, home and the system back key all start their target with
 * FLAG_ACTIVITY_CLEAR_TOP and the same custom animation bundle. That bundle is built in onCreate,
 * so it must exist before any of these paths run.
 */
package jsn.cutpastephotoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class Fullview_Activity extends Activity {

	ImageView ivfull, bshare, bback, bhome;

	Bundle animationBundle;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fullview);

		ivfull = (ImageView) findViewById(R.id.ivfull);
		bshare = (ImageView) findViewById(R.id.bshare);
		bback = (ImageView) findViewById(R.id.bback_fullview);
		bhome = (ImageView) findViewById(R.id.bhome_fullview);

		// Glob.pass_bm has to be set before this activity starts; a null bitmap leaves the view
		// empty.
		ivfull.setImageBitmap(Glob.pass_bm);

		// Built once here and reused by the back button, the home button and onBackPressed.
		animationBundle = ActivityOptions
				.makeCustomAnimation(getApplicationContext(),
						R.anim.animation3, R.anim.animation4).toBundle();

		bshare.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					Intent shareIntent = new Intent();
					shareIntent.setAction(Intent.ACTION_SEND);

					// If Glob.pass_st is unset or unusable, the exception is caught below and only
					// printed, so the share silently does nothing.
					Uri screenshotUri = Uri.parse(Glob.pass_st);

					shareIntent.setType("image/*");
					shareIntent
							.putExtra(Intent.EXTRA_TEXT,
									Glob.app_name + " Create By : "
											+ Glob.package_name);
					shareIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);

					final Intent chooserIntent = Intent.createChooser(shareIntent,
							"Share image using");
					startActivity(chooserIntent);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		bback.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				try {
					Intent i = new Intent(getApplicationContext(),
							Gridview_Folder_Activity.class);
					// CLEAR_TOP removes activities above an existing grid instance instead of
					// stacking another copy on top.
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i, animationBundle);
				} catch (Exception e) {
					e.printStackTrace();

				}

			}
		});

		bhome.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					Intent i = new Intent(getApplicationContext(),
							Splash.class);
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i, animationBundle);
					// Unlike the back button, home also finishes this activity.
					finish();
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});

	}

	/**
	 * Returns true only when an active network exists and is connected or connecting; no active
	 * network gives false.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}

	@SuppressLint("NewApi")
	@Override
	public void onBackPressed() {

		Intent i = new Intent(getApplicationContext(),
				Gridview_Folder_Activity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		// finish() only marks this activity to close, so the following startActivity still runs.
		finish();
		startActivity(i, animationBundle);

	}

}
