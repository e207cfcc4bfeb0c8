/*
 * Robolectric tests of the home screen: each clicks a button, takes the intent it started from the
 * activity's shadow and, for gallery picks, answers with a result through receiveResult, then
 * checks which screen opened and what Glob holds.
 */
package jsn.cutpastephotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.io.FileInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	/**
	 * setup() takes the activity through its full start lifecycle, and JUnit makes a new test
	 * instance for each test, so every test starts from a fresh activity and shadow.
	 */
	Splash home = Robolectric.buildActivity(Splash.class).setup().get();
	ShadowActivity shadow = shadowOf(home);

	/** Clicks a home button, answers the gallery pick with a photo, returns the screen opened. */
	Intent pick(int button) throws Exception {
		home.findViewById(button).performClick();
		Intent picker = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
		Uri photo = Uri.parse("content://media/photo/1");
		// Registers a real PNG under the content URI, so opening the picked URI through the
		// content resolver yields image bytes.
		shadowOf(home.getContentResolver()).registerInputStream(photo,
				new FileInputStream("src/main/res/drawable/no_image_saved.png"));
		shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));
		return shadow.getNextStartedActivity();
	}

	@Test
	public void startAndBackgroundPickAPhotoAndOpenTheirScreens() throws Exception {
		// Cleared first so the checks after each pick see only what that pick stored, not values
		// left from another test.
		Glob.bmp = null;
		assertEquals(MainActivity.class.getName(), pick(R.id.btn_start).getComponent().getClassName());
		assertEquals(240, Glob.bmp.getWidth());

		Glob.bitbgsel = null;
		assertEquals(Final_Activity.class.getName(), pick(R.id.btn_bg).getComponent().getClassName());
		assertNotNull(Glob.bitbgsel);
	}

	@Test
	public void cancelledPickOpensNothing() {
		home.findViewById(R.id.btn_start).performClick();
		shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_CANCELED, null);
		// getNextStartedActivity already consumed the picker intent, so a null here means nothing
		// else was started after the cancel.
		assertNull(shadow.getNextStartedActivity());
	}

	@Test
	public void myWorkOpensTheGridAndBackOpensExit() {
		home.findViewById(R.id.btn_myalbum).performClick();
		assertEquals(Gridview_Folder_Activity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		home.onBackPressed();
		assertEquals(Exit.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void closeBroadcastFinishesHome() {
		home.sendBroadcast(new Intent("ACTION_CLOSE"));
		// The broadcast is delivered on the main looper, so the looper must be idled before the
		// finish can be seen.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(home.isFinishing());
	}
}
