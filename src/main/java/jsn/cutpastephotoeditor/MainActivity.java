/*
 * Opens the editing view only when Glob.bmp has been filled by an earlier screen. Otherwise it
 * shows a toast and sets no content view, so the activity stays blank until the user goes back.
 * Back returns to Splash with CLEAR_TOP and a custom animation.
 */
package jsn.cutpastephotoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

public class MainActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// SomeView is created only after this check, so it is never built while Glob.bmp is null.
		if (Glob.bmp != null) {
			SomeView someView = new SomeView(this);
			setContentView(someView);
		}
		else
		{

			Toast.makeText(getApplicationContext(), "Image Not Loaded.......   Please try Again...", Toast.LENGTH_SHORT).show();
		}

	}

	@SuppressLint("NewApi")
	@Override
	public void onBackPressed() {
		Intent i = new Intent(getApplicationContext(), Splash.class);
		final Bundle animationBundle = ActivityOptions
				.makeCustomAnimation(getApplicationContext(),
						R.anim.animation3, R.anim.animation4).toBundle();
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		// This activity closes and Splash opens, so back never returns to a half-built editor.
		finish();
		startActivity(i, animationBundle);

	}

}
