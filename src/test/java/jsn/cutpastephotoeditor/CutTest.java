/*
 * Drives SomeView through MainActivity under Robolectric, using a 160 by 160 photo whose pixels
 * are all distinct, so any pixel in the cut can be traced to its source. trace converts photo
 * coordinates to screen coordinates through the view's fit rectangle, so the tests do not depend
 * on the screen size.
 */
package jsn.cutpastephotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CutTest {

	Bitmap photo;
	File cuts = new File(Environment.getExternalStorageDirectory(), Glob.app_name1);

	@Before
	public void photo() {
		int[] pixels = new int[160 * 160];
		for (int i = 0; i < pixels.length; i++) {
			// Opaque alpha with the index in the low bits: all 25600 values differ and none is
			// transparent, so a transparent pixel in the cut must have been cleared by the cut.
			pixels[i] = 0xFF000000 | i;
		}
		photo = Bitmap.createBitmap(pixels, 160, 160, Bitmap.Config.ARGB_8888);
		Glob.bmp = photo;
	}

	/** Opens MainActivity and traces the given photo points (x, y pairs) with one finger. */
	void trace(float... photoPoints) {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		SomeView view = (SomeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		float scale = view.fit.width() / photo.getWidth();
		for (int i = 0; i < photoPoints.length; i += 2) {
			// The first pair is sent as ACTION_DOWN and the last as ACTION_UP, so at least two
			// pairs are needed to reach cut.
			int action = i == 0 ? MotionEvent.ACTION_DOWN
					: i == photoPoints.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			view.dispatchTouchEvent(MotionEvent.obtain(0, i, action,
					view.fit.left + photoPoints[i] * scale, view.fit.top + photoPoints[i + 1] * scale, 0));
		}
	}

	@Test
	public void tracedOutlineCutsThePhotoAndSavesIt() {
		trace(20, 30, 60, 30, 20, 70);

		Bitmap cut = Glob.bmp;
		assertEquals(40, cut.getWidth());
		assertEquals(40, cut.getHeight());
		// Cut pixel (5, 10) is photo pixel (25, 40), inside the triangle. Cut pixel (39, 39) is
		// photo (59, 69), whose centre sum 129 lies beyond the hypotenuse x + y = 90.
		assertEquals(photo.getPixel(20, 30), cut.getPixel(0, 0));
		assertEquals(photo.getPixel(25, 40), cut.getPixel(5, 10));
		assertEquals(Color.TRANSPARENT, cut.getPixel(39, 39));
		assertEquals(1, cuts.listFiles().length);
		assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tapCutsNothing() {
		trace(50, 50, 50, 50);

		assertSame(photo, Glob.bmp);
		assertNull(cuts.listFiles());
	}

	@Test
	public void noPhotoShowsAToast() {
		Glob.bmp = null;
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals("Image Not Loaded.......   Please try Again...", ShadowToast.getTextOfLatestToast());
	}
}
