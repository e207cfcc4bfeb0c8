/*
 * main runs the nested Start class through JUnitCore, so that Robolectric's runner sets up the
 * Android environment, and exits with 0 only when that run succeeds. Start builds Splash and
 * prints its view tree depth first: one line per view with its class, resource entry name and
 * text, indented two spaces per level.
 */
package jsn.cutpastephotoeditor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app here, where Robolectric is its host: launches the manifest's launcher activity
 * and prints what its screen shows. Not a test; the README's start command runs it.
 */
public class Launcher {

	public static void main(String[] args) {
		System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	public static class Start {
		@Test
		public void start() {
			Activity home = Robolectric.buildActivity(Splash.class).setup().get();
			print(home.findViewById(android.R.id.content), "");
		}

		static void print(View view, String indent) {
			// getResourceEntryName needs a real resource id, so views without one print no id
			// part.
			String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
			String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
			System.out.println(indent + view.getClass().getSimpleName() + id + text);
			if (view instanceof ViewGroup) {
				for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
					print(((ViewGroup) view).getChildAt(i), indent + "  ");
				}
			}
		}
	}
}
