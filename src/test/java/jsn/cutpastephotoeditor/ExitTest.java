/*
 * Opens Exit under Robolectric with the choreographer paused, then checks its feed grid, its
 * offline panel and its buttons. Results arrive asynchronously, so await alternates idling the
 * main looper with real sleeps until the adapter or icon appears. One test serves the feed from a
 * local server reached through the JVM's proxy setting. Without that server the request fails, and
 * the grid still gets an adapter, an empty one.
 */
package jsn.cutpastephotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import appvendor.FeedServer;

import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {

	Exit open() {
		// The buttons blink for ever: a running choreographer would never let setup() return.
		ShadowChoreographer.setPaused(true);
		return Robolectric.buildActivity(Exit.class).setup().get();
	}

	/** Runs the main looper until the condition holds, for ten seconds at most. */
	static void await(BooleanSupplier done) throws InterruptedException {
		// 100 rounds of 100 ms of looper time make the ten seconds, and each real 20 ms sleep lets
		// work outside the looper progress. On timeout it returns silently, leaving the following
		// assertion to fail.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
		}
	}

	@Test
	public void feedFillsTheGridWithNamesIconsAndLinks() throws Exception {
		// The test JVM's proxy setting sends the feed's host to this port.
		HttpServer server = FeedServer.start(Integer.parseInt(System.getProperty("http.proxyPort")));
		try {
			Exit exit = open();
			// With a network present, the offline panel stays hidden.
			assertEquals(View.GONE, exit.findViewById(R.id.ll_exit).getVisibility());
			GridView grid = (GridView) exit.findViewById(R.id.gridView2);
			await(() -> grid.getAdapter() != null);
			assertEquals(3, grid.getAdapter().getCount());

			// Position 1 is the second feed entry. Its name, icon and link must all come from that
			// one entry.
			View row = grid.getAdapter().getView(1, null, grid);
			assertEquals("Face Changer", ((TextView) row.findViewById(R.id.appname1)).getText().toString());
			ImageView icon = (ImageView) row.findViewById(R.id.appicon1);
			await(() -> icon.getDrawable() != null);
			assertNotNull(icon.getDrawable());

			grid.performItemClick(row, 1, 1);
			Intent link = shadowOf(exit).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, link.getAction());
			assertEquals("https://www.appvendor.example/apps/face-changer", link.getDataString());
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void failedFeedLeavesTheGridEmpty() throws Exception {
		// No feed server is started here, so the request fails and the adapter is set with no
		// items rather than left null.
		GridView grid = (GridView) open().findViewById(R.id.gridView2);
		await(() -> grid.getAdapter() != null);
		assertEquals(0, grid.getAdapter().getCount());
	}

	@Test
	public void offlineShowsTheMessagePanel() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		Exit exit = open();
		assertEquals(View.VISIBLE, exit.findViewById(R.id.ll_exit).getVisibility());
		assertEquals(View.GONE, exit.findViewById(R.id.gridView2).getVisibility());
	}

	@Test
	public void yesClosesHomeNoReturnsThereBackStays() throws Exception {
		Splash home = Robolectric.buildActivity(Splash.class).setup().get();
		Exit exit = open();
		// Back on Exit does nothing, and the screen does not finish.
		exit.onBackPressed();
		assertFalse(exit.isFinishing());

		exit.findViewById(R.id.btnno).performClick();
		SavedWorkTest.assertOpened(exit, Splash.class);
		assertTrue(exit.isFinishing());

		exit = open();
		// Yes finishes Exit and, through the ACTION_CLOSE broadcast, the Splash opened earlier.
		// The broadcast is delivered through the looper, hence await.
		exit.findViewById(R.id.btnyes).performClick();
		await(home::isFinishing);
		assertTrue(exit.isFinishing());
		assertTrue(home.isFinishing());
	}
}
