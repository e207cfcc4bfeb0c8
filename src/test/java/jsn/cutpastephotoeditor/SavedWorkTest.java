/*
 * Covers the saved-work path from Gridview_Folder_Activity to Fullview_Activity: listing the saved
 * files, opening one through the Glob.pass_bm and Glob.pass_st globals, sharing it, and the back
 * and home buttons. assertOpened is shared with ExitTest and checks both the target class and
 * FLAG_ACTIVITY_CLEAR_TOP on the next started intent.
 */
package jsn.cutpastephotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedWorkTest {

	@Test
	public void savedImagesAreBrowsedOpenedAndShared() throws Exception {
		File saved = new File(Environment.getExternalStorageDirectory(), Glob.app_name);
		saved.mkdirs();
		File second = null;
		for (String name : new String[] { "Cut Paste 1.jpg", "Cut Paste 2.jpg" }) {
			second = new File(saved, name);
			FileOutputStream out = new FileOutputStream(second);
			// PNG data under a jpg name. Decoding goes by content, so the 40 by 20 size still
			// comes back.
			Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		}
		Gridview_Folder_Activity grid = Robolectric.buildActivity(Gridview_Folder_Activity.class).setup().get();
		GridView gridview = (GridView) grid.findViewById(R.id.gridview);
		assertEquals(2, gridview.getAdapter().getCount());

		// listFiles promises no order, so the second file's position is looked up in the
		// activity's own array instead of being assumed.
		int position = java.util.Arrays.asList(grid.files).indexOf(second);
		gridview.performItemClick(null, position, position);
		Intent open = shadowOf(grid).getNextStartedActivity();
		assertEquals(Uri.fromFile(second).toString(), Glob.pass_st);
		assertEquals(40, Glob.pass_bm.getWidth());

		// Built from the intent the grid started, while the bitmap and URI reach it through the
		// globals the click set.
		Fullview_Activity full = Robolectric.buildActivity(Fullview_Activity.class, open).setup().get();
		ImageView ivfull = (ImageView) full.findViewById(R.id.ivfull);
		assertSame(Glob.pass_bm, ((BitmapDrawable) ivfull.getDrawable()).getBitmap());
		full.findViewById(R.id.bshare).performClick();
		Intent send = shadowOf(full).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// The shared stream is the URI string the grid stored, parsed back.
		assertEquals(Uri.parse(Glob.pass_st), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void noSavedImageShowsItsPicture() {
		// Nothing was written to the folder in this test, so the picture replaces the grid.
		Gridview_Folder_Activity grid = Robolectric.buildActivity(Gridview_Folder_Activity.class).setup().get();
		assertEquals(View.VISIBLE, grid.findViewById(R.id.ivnoimagesaved).getVisibility());
		assertEquals(View.GONE, grid.findViewById(R.id.gridview).getVisibility());
	}

	@Test
	public void backReturnsToTheGridAndHomeToSplash() {
		Fullview_Activity full = Robolectric.buildActivity(Fullview_Activity.class).setup().get();
		// Both the back button and Back reopen the grid with FLAG_ACTIVITY_CLEAR_TOP. Home goes to
		// Splash and also finishes the screen.
		full.findViewById(R.id.bback_fullview).performClick();
		assertOpened(full, Gridview_Folder_Activity.class);
		full.onBackPressed();
		assertOpened(full, Gridview_Folder_Activity.class);
		full.findViewById(R.id.bhome_fullview).performClick();
		assertOpened(full, Splash.class);
		assertTrue(full.isFinishing());

		Gridview_Folder_Activity grid = Robolectric.buildActivity(Gridview_Folder_Activity.class).setup().get();
		grid.onBackPressed();
		assertOpened(grid, Splash.class);
	}

	static void assertOpened(android.app.Activity from, Class<?> screen) {
		Intent i = shadowOf(from).getNextStartedActivity();
		// Compares class names because the intent names its target by component.
		assertEquals(screen.getName(), i.getComponent().getClassName());
		assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}
}
