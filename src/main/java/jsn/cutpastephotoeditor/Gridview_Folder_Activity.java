/*
 * Lists the files directly inside the Glob.app_name folder on external storage and shows each one
 * as a cropped thumbnail in a grid. When the folder is missing or empty, the no-image picture is
 * shown instead. The files array is read once and shared by the adapter and the click listener, so
 * a position means the same file in both. A tap decodes that file into Glob.pass_bm and its file
 * URI into Glob.pass_st, and then Fullview_Activity starts and reads them from there.
 */
package jsn.cutpastephotoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;

/**
 * Grid of the images saved in the folder named by Glob.app_name. Tapping one opens it in
 * Fullview_Activity.
 */
public class Gridview_Folder_Activity extends Activity {

	GridView gridview;
	ImageView ivnoimagesaved;
	/**
	 * Filled once in onCreate. listFiles promises no order, which is why SavedWorkTest looks up
	 * positions in this array.
	 */
	File[] files;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gridview);

		gridview = (GridView) findViewById(R.id.gridview);
		ivnoimagesaved = (ImageView) findViewById(R.id.ivnoimagesaved);

		files = new File(Environment.getExternalStorageDirectory(), Glob.app_name).listFiles();
		// listFiles returns null when the folder does not exist, so a missing folder and an empty
		// one take the same path, and no adapter is ever set.
		if (files == null || files.length == 0) {
			gridview.setVisibility(View.GONE);
			ivnoimagesaved.setVisibility(View.VISIBLE);
			return;
		}

		gridview.setAdapter(new BaseAdapter() {

			@Override
			public int getCount() {
				return files.length;
			}

			@Override
			public Object getItem(int position) {
				return files[position];
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// A recycled cell keeps its size, crop and padding, and only its bitmap is
				// replaced. The bitmap is decoded from the file again every time the cell is
				// bound.
				ImageView imageView = (ImageView) convertView;
				if (imageView == null) {
					imageView = new ImageView(Gridview_Folder_Activity.this);
					imageView.setLayoutParams(new AbsListView.LayoutParams(
							AbsListView.LayoutParams.MATCH_PARENT, 300));
					imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
					imageView.setPadding(8, 8, 8, 8);
				}
				imageView.setImageBitmap(BitmapFactory.decodeFile(files[position].getAbsolutePath()));
				return imageView;
			}
		});

		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				Glob.pass_bm = BitmapFactory.decodeFile(files[position].getAbsolutePath());
				Glob.pass_st = Uri.fromFile(files[position]).toString();
				startActivity(new Intent(getApplicationContext(), Fullview_Activity.class));
			}
		});
	}

	@SuppressLint("NewApi")
	@Override
	public void onBackPressed() {
		Intent i = new Intent(getApplicationContext(), Splash.class);
		Bundle b = ActivityOptions.makeCustomAnimation(getApplicationContext(), R.anim.animation3,
				R.anim.animation4).toBundle();
		// FLAG_ACTIVITY_CLEAR_TOP brings an existing Splash in the task back to the top instead of
		// stacking a new one, and finish() removes this screen.
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		finish();
		startActivity(i, b);
	}
}
