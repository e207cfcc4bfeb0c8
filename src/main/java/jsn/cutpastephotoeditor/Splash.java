/*
 * Each pick goes out through ACTION_GET_CONTENT, and its request code says which role the photo
 * will take. onActivityResult decodes the returned content into the matching global, Glob.bmp for
 * the cut-out or Glob.bitbgsel for the background. It then starts MainActivity or Final_Activity,
 * which read that global. The close receiver is registered in onCreate and unregistered in
 * onDestroy, so the two calls are paired over the activity's life.
 */
package jsn.cutpastephotoeditor;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Home screen. Start and Background each pick a photo from the gallery; My Work opens the saved
 * images. Back opens Exit, whose Yes closes this screen through the ACTION_CLOSE broadcast.
 */
public class Splash extends Activity {

	/**
	 * Request codes passed to pickImage and compared in onActivityResult, so they must stay
	 * distinct.
	 */
	final int START = 1;
	final int BACKGROUND = 2;

	Button btn_start, btn_bg, btn_myalbum;

	/**
	 * Finishes this screen whenever the ACTION_CLOSE broadcast arrives. ExitTest checks that
	 * Exit's Yes button leads Splash to finish this way.
	 */
	BroadcastReceiver closeReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			finish();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

		registerReceiver(closeReceiver, new IntentFilter("ACTION_CLOSE"));

		btn_start = (Button) findViewById(R.id.btn_start);
		btn_bg = (Button) findViewById(R.id.btn_bg);
		btn_myalbum = (Button) findViewById(R.id.btn_myalbum);

		btn_start.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				pickImage(START);
			}
		});

		btn_bg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				pickImage(BACKGROUND);
			}
		});

		btn_myalbum.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), Gridview_Folder_Activity.class));
			}
		});
	}

	void pickImage(int requestCode) {
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.setType("image/*");
		startActivityForResult(i, requestCode);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick returns no data and opens nothing.
		if (resultCode != RESULT_OK || data == null || data.getData() == null) {
			return;
		}
		try {
			if (requestCode == START) {
				// BitmapFactory returns null for content it cannot decode, and the next screen
				// still starts. CutTest shows MainActivity then shows a load-error toast.
				Glob.bmp = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
				startActivity(new Intent(getApplicationContext(), MainActivity.class));
			} else if (requestCode == BACKGROUND) {
				Glob.bitbgsel = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
				startActivity(new Intent(getApplicationContext(), Final_Activity.class));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(getApplicationContext(), Exit.class));
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(closeReceiver);
		super.onDestroy();
	}
}
