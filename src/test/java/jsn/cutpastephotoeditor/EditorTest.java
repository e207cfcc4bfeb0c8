/*
 * Opens Final_Activity under Robolectric with a 200 by 200 background in Glob.bitbgsel and a 50 by
 * 50 foreground in Glob.bmp. It checks the gestures on the SandboxView inside rl_up_img, the
 * banner's dependence on connectivity, and saving and sharing into the Glob.app_name folder. It
 * also covers the failure and no-foreground paths, and picking an earlier cut from the
 * Glob.app_name1 folder as the foreground. Matrices are compared value by value within 0.001,
 * since rotation leaves rounding error.
 */
package jsn.cutpastephotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

	File saved = new File(Environment.getExternalStorageDirectory(), Glob.app_name);

	@Before
	public void photos() {
		Glob.bitbgsel = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		Glob.bmp = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
	}

	Final_Activity open() {
		return Robolectric.buildActivity(Final_Activity.class).setup().get();
	}

	SandboxView foreground(Final_Activity editor) {
		return (SandboxView) ((ViewGroup) editor.findViewById(R.id.rl_up_img)).getChildAt(0);
	}

	/**
	 * Builds one event with a pointer for each x, y pair, with ids equal to indices, so pointer
	 * index 0 is always the first pair. The trailing arguments are meta state, buttons, x and y
	 * precision of 1, device, edge flags, source and flags.
	 */
	static MotionEvent touch(int action, float... xy) {
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		return MotionEvent.obtain(0, 0, action, n, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	static void assertMatrix(Matrix expected, Matrix actual) {
		float[] e = new float[9], a = new float[9];
		expected.getValues(e);
		actual.getValues(a);
		for (int i = 0; i < 9; i++) {
			assertEquals(e[i], a[i], 0.001f);
		}
	}

	@Test
	public void foregroundDragsPinchesAndTurns() {
		SandboxView view = foreground(open());
		assertSame(Glob.bmp, view.bitmap);

		// Down at (10, 10) and a move to (30, 50) give a translation of (20, 40).
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 30, 50));
		Matrix expected = new Matrix();
		expected.postTranslate(20, 40);
		assertMatrix(expected, view.matrix);

		// A second finger joins; spreading them to twice the distance scales about their midpoint.
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 30, 50, 130, 50));
		// The start distance between (30, 50) and (130, 50) is 100, with midpoint (80, 50). Moving
		// to (-20, 50) and (180, 50) makes it 200, so the scale is 2.
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, -20, 50, 180, 50));
		expected.postScale(2, 2, 80, 50);
		assertMatrix(expected, view.matrix);

		// Turning them a quarter turn rotates by 90 degrees.
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 80, -50, 80, 150));
		// The fingers now lie on a vertical line through (80, 50), still 200 apart. The scale
		// stays 2 while the angle goes from 0 to 90 degrees, so only the rotation is added.
		expected.postRotate(90, 80, 50);
		assertMatrix(expected, view.matrix);

		// The finger that stays drags on from where it is.
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP, 80, -50, 80, 150));
		// ACTION_POINTER_UP without index bits lifts pointer 0, so pointer 1 at (80, 150) becomes
		// the drag start, and moving it to (90, 160) adds (10, 10).
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 90, 160));
		expected.postTranslate(10, 10);
		assertMatrix(expected, view.matrix);
	}

	@Test
	public void bannerShowsOnlyWhenOnline() {
		// With Robolectric's default active network, the banner holder contains an AdView and is
		// visible. After the active network is cleared, a freshly opened editor hides it.
		ViewGroup banner = (ViewGroup) open().findViewById(R.id.adView);
		assertTrue(banner.getChildAt(0) instanceof AdView);
		assertEquals(View.VISIBLE, banner.getVisibility());

		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertEquals(View.GONE, open().findViewById(R.id.adView).getVisibility());
	}

	@Test
	public void saveWritesTheCompositionAndAsksForARating() {
		Final_Activity editor = open();
		editor.findViewById(R.id.ivsave).performClick();

		// Expects a single time-stamped jpg in the folder, and a media-scan broadcast for that
		// same file as the first broadcast.
		File[] files = saved.listFiles();
		assertEquals(1, files.length);
		assertTrue(files[0].getName().matches("Cut Paste \\d+\\.jpg"));
		assertTrue(files[0].length() > 0);
		Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
		assertEquals(Uri.fromFile(files[0]), scan.getData());

		AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
		rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The dialog delivers button clicks as a message on the main looper, so the looper is
		// idled before the started intent is checked.
		shadowOf(Looper.getMainLooper()).idle();
		Intent store = shadowOf(editor).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(Glob.package_name, store.getDataString());
	}

	@Test
	public void shareWritesTheCompositionAndSendsIt() {
		Final_Activity editor = open();
		editor.findViewById(R.id.ivshare).performClick();

		// Share writes to a fixed name, unlike save's time-stamped one, and sends that file's URI
		// wrapped in a chooser.
		File file = new File(saved, "Cut Paste.jpg");
		assertTrue(file.length() > 0);
		Intent chooser = shadowOf(editor).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void whenStorageIsNotWritableSaveAndShareSayTheyFailed() throws Exception {
		// A plain file where the folder should be leaves nowhere to write.
		saved.createNewFile();
		Final_Activity editor = open();

		// Save fails with a toast and sends no media-scan broadcast. Share then fails with its own
		// toast and starts no activity.
		editor.findViewById(R.id.ivsave).performClick();
		assertEquals("Save Failed", ShadowToast.getTextOfLatestToast());
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
		editor.findViewById(R.id.ivshare).performClick();
		assertEquals("Share Failed", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(editor).getNextStartedActivity());
	}

	@Test
	public void anEarlierCutBecomesTheForeground() throws Exception {
		// A 30 by 30 PNG in the cuts folder is the only entry the lDisplay list should offer.
		File cuts = new File(Environment.getExternalStorageDirectory(), Glob.app_name1);
		cuts.mkdirs();
		FileOutputStream out = new FileOutputStream(new File(cuts, "cut.png"));
		Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		Final_Activity editor = open();

		editor.findViewById(R.id.lDisplay).performClick();
		ListView list = (ListView) editor.findViewById(R.id.lView);
		assertEquals(View.VISIBLE, list.getVisibility());
		assertEquals(1, list.getAdapter().getCount());
		// Clicking the row view from getView loads that file as the foreground's bitmap in place
		// of Glob.bmp and hides the list again.
		list.getAdapter().getView(0, null, list).performClick();

		SandboxView view = foreground(editor);
		assertNotSame(Glob.bmp, view.bitmap);
		assertEquals(30, view.bitmap.getWidth());
		assertEquals(View.GONE, list.getVisibility());
	}

	@Test
	public void withNoForegroundSaveAndShareAskForOne() {
		Glob.bmp = null;
		Final_Activity editor = open();
		assertTrue(ShadowToast.showedToast("No Image Saved"));

		editor.findViewById(R.id.ivsave).performClick();
		assertEquals("Choose Editor Image First", ShadowToast.getTextOfLatestToast());
		editor.findViewById(R.id.ivshare).performClick();
		assertEquals("Choose Editor Image First", ShadowToast.getTextOfLatestToast());
		// Three toasts in all, one on opening and one per button. The save folder may be absent or
		// empty afterwards, hence the null check.
		assertEquals(3, ShadowToast.shownToastCount());
		assertEquals(0, saved.list() == null ? 0 : saved.list().length);
	}
}
