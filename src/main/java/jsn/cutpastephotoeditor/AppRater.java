/*
 * Shows a confirmation dialog over the given activity. Only the positive button acts: it starts an
 * ACTION_VIEW intent on the URI parsed from Glob.package_name, while the negative button, given no
 * listener, just dismisses the dialog.
 */
package jsn.cutpastephotoeditor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Asks the user to rate the app. Rate opens the store page in Glob.package_name.
 */
public class AppRater {

	public static void rateNow(final Activity activity) {
		new AlertDialog.Builder(activity)
				.setTitle("Rate " + Glob.app_name)
				.setMessage("If you enjoy using " + Glob.app_name + ", please take a moment to rate it.")
				.setPositiveButton("Rate", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Glob.package_name must parse as a complete URI, because EditorTest
						// compares the started intent's data string with it exactly.
						activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Glob.package_name)));
					}
				})
				.setNegativeButton("No, Thanks", null)
				.show();
	}
}
