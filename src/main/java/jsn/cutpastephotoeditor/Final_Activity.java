/*
 * Displays the finished composition: the background bitmap from Glob.bitbgsel with the cut-out
 * Glob.bmp placed on top in a SandboxView, plus a toggleable list of saved images that can replace
 * the overlay. onCreate fills the list once, adding file paths through ImageAdapter into the
 * shared imageList. Save and share both snapshot rlsave's drawing cache into a file. Save writes a
 * timestamped file and asks the media scanner to index it, while share overwrites one fixed file
 * and hands it to a chooser. A banner ad loads only when a network is connected.
 */
package jsn.cutpastephotoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class Final_Activity extends Activity {
	public static final int PICK_PICTURE = 0;
	Uri imageUri;
	
	ImageView iv_back_img;
	SeekBar sb_brightness, sb_opacity;
	int progressB, progressC, pos;
	RelativeLayout rl_sb_brightness, rl_sb_opacity;
	Bitmap bitmap,bmp,btmp;
	ImageView lDisplay;
	ProgressDialog pDialog;
	SandboxView view;
	ListView lView;
	ImageAdapter imageadapter;

	HorizontalScrollView horiView;
	String effect;
	
	
	RelativeLayout rlsave;
	File mFileTemp;
	public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";
	RelativeLayout rl_up_img,layoutcontent;
	ImageView imgReset;
	Button bsave, bshare;

	final int GALLERY = 10;
	final int IMAGE = 20;
	ImageView list;
	int click=0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.final_activity);
	
		rl_up_img = (RelativeLayout)findViewById(R.id.rl_up_img);
		iv_back_img = (ImageView) findViewById(R.id.iv_back_img);
		rlsave = (RelativeLayout)findViewById(R.id.rlsave);
		
		lView = (ListView)findViewById(R.id.lView);
	
		lDisplay= (ImageView)findViewById(R.id.lDisplay);
		
		layoutcontent = (RelativeLayout)findViewById(R.id.layoutContent);
		
		
		// A missing background only shows a toast; the activity carries on and bmp stays null.
		if(Glob.bitbgsel != null){
			iv_back_img.setImageBitmap(Glob.bitbgsel);
		}else{
			Toast.makeText(getApplicationContext(), "Image Not Loaded.......   Please try Again...", Toast.LENGTH_SHORT).show();
		}
		bmp =   Glob.bitbgsel;
	
		
		// The overlay is optional: without Glob.bmp, view stays null, and save and share check
		// that before doing anything.
		if(Glob.bmp != null){
		    view = new SandboxView(this,Glob.bmp);
			rl_up_img.removeAllViews();
			rl_up_img.addView(view);
		}
		
		
		// Offline, the ad container is hidden so it takes no space.
		if(isOnline()){
			AdView adview = new AdView(this);
			adview.setAdSize(AdSize.SMART_BANNER);
			adview.setAdUnitId(Glob.Banner);
			
			RelativeLayout adLayout = (RelativeLayout) findViewById(R.id.adView);
			adLayout.addView(adview);
		    AdRequest adRequest = new AdRequest.Builder().build();
			adview.loadAd(adRequest);		    
		}else{
			RelativeLayout adLayout = (RelativeLayout) findViewById(R.id.adView);
			adLayout.setVisibility(View.GONE);
		}
		
		
		iv_back_img.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				lView.setVisibility(View.GONE);
			}
		});
		
		
		// lDisplay toggles the list's visibility, while taps on the background or overlay area
		// only hide it.
		lDisplay.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if(lView.getVisibility() == View.GONE){
					lView.setVisibility(View.VISIBLE);
				}else{
					lView.setVisibility(View.GONE);
				}
			}
		});
		
		rl_up_img.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				lView.setVisibility(View.GONE);
			}
		});
		
		
		
		// The adapter reads imageList directly, so paths added after setAdapter still change what
		// getCount reports.
		try{
			imageadapter = new ImageAdapter(this);
	
			lView.setAdapter(imageadapter);
		}catch(Exception e){}
		
	
		lView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				pos = arg2;
	
			}
	
		});
		
		try {
			String root = Environment.getExternalStorageDirectory()
					.toString();
			// listFiles returns null if the folder cannot be listed; the loop then throws, the
			// catch swallows it, and the list stays empty.
			File myDir = new File(root + "/" +Glob.app_name1);
			myDir.mkdirs();
			String ExternalStorageDirectoryPath = Environment
					.getExternalStorageDirectory().getAbsolutePath();
			String targetPath = ExternalStorageDirectoryPath + "/" +Glob.app_name1;
			File targetDirector = new File(targetPath);

			File[] files = targetDirector.listFiles();
			for (File file : files) {
				imageadapter.add(file.getAbsolutePath());
			}
		} catch (Exception e) {
		}
	
	
	
		// imageList is created at its declaration, so it is non-null here even when the scan
		// failed.
		if (imageList.isEmpty()) {
			Toast.makeText(getApplicationContext(), "No Image Saved", Toast.LENGTH_LONG)
					.show();
		}
	
		
		

		// When external storage is not mounted, the temp file path falls back to the app's
		// internal files directory.
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			mFileTemp = new File(Environment.getExternalStorageDirectory(), TEMP_PHOTO_FILE_NAME);
		} else {
			mFileTemp = new File(getFilesDir(), TEMP_PHOTO_FILE_NAME);
		}
		
		
		
		
		
	}

	
	@SuppressLint("NewApi")
	public void btm_onclick(View v)
	{
		// This click handler is shared by the save and share controls and dispatches on view id;
		// both hide the list first and need an overlay view in place.
		switch (v.getId()) {
		case R.id.ivsave:
			lView.setVisibility(View.GONE);
			if(view != null){
				saveimg();				  
				}
				else{
					Toast.makeText(getApplicationContext(), "Choose Editor Image First", Toast.LENGTH_SHORT).show();
				}
			break;
		case R.id.ivshare:
			lView.setVisibility(View.GONE);
			if(view != null){
				shareimg();
			}
			else{
				Toast.makeText(getApplicationContext(), "Choose Editor Image First", Toast.LENGTH_SHORT).show();
		}
			
			break;
			
		}
	}


	/**
	 * Copies in 1024-byte chunks until read returns -1 at end of stream; neither stream is closed
	 * here, so the caller owns both.
	 */
	public static void copyStream(InputStream input, OutputStream output)
			throws IOException {

		byte[] buffer = new byte[1024];
		int bytesRead;
		while ((bytesRead = input.read(buffer)) != -1) {
			output.write(buffer, 0, bytesRead);
		}
	}

	private void saveimg() {
		// With the drawing cache enabled, getDrawingCache returns rlsave as currently drawn, so
		// the background and overlay are captured together in one bitmap.
		rlsave.setDrawingCacheEnabled(true);
		Bitmap image = rlsave.getDrawingCache();
		
		String root = Environment.getExternalStorageDirectory().toString();
		File myDir = new File(root + "/" +Glob.app_name);
		myDir.mkdirs();

		// The millisecond timestamp gives each save its own name, such as "Cut Paste
		// 123456789.jpg".
		File file = new File(myDir, "Cut Paste " + System.currentTimeMillis()+".jpg");
		
		// The rating prompt runs before the write, so it appears whatever its outcome.
		AppRater.rateNow(Final_Activity.this);
		if (file.exists())
			file.delete();
		try {

			if (!file.exists()) {
				file.createNewFile();
			}
			FileOutputStream ostream = new FileOutputStream(file);
			try {
				// PNG is lossless, so the quality argument 10 does not reduce the output; the
				// stream is closed in finally even if compress throws.
				image.compress(Bitmap.CompressFormat.PNG, 10, ostream);
			} finally {
				ostream.close();
			}
			rlsave.setDrawingCacheEnabled(false);
			Toast.makeText(getApplicationContext(), "Save Successfully", Toast.LENGTH_SHORT).show();

		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(getApplicationContext(), "Save Failed", Toast.LENGTH_SHORT).show();
			// Returning on failure skips the media scan broadcast below.
			return;
		}

		// Asking the media scanner to index the new file makes it visible to gallery apps.
		Intent mediaScanIntent = new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri contentUri = Uri.fromFile(file);
		mediaScanIntent.setData(contentUri);
		sendBroadcast(mediaScanIntent);

	}

	private void shareimg() {
		rlsave.setDrawingCacheEnabled(true);
		Bitmap b = rlsave.getDrawingCache();
		String root = Environment.getExternalStorageDirectory().toString();
		File myDir = new File(root + "/" + Glob.app_name);
		myDir.mkdirs();
		// Share always reuses one file name, so each share overwrites the previous one, unlike
		// saveimg's timestamped names.
		File fil = new File(myDir, "Cut Paste" + ".jpg");
		if (fil.exists())
			fil.delete();
		try {

			if (!fil.exists()) {
				fil.createNewFile();
			}

			FileOutputStream outs = new FileOutputStream(fil);
			try {
				b.compress(Bitmap.CompressFormat.PNG, 10, outs);
			} finally {
				outs.close();
			}
			rlsave.setDrawingCacheEnabled(false);
			Toast.makeText(getApplicationContext(), "image Share", Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(getApplicationContext(), "Share Failed", Toast.LENGTH_SHORT).show();
			return;
		}

		Intent share = new Intent();
		share.setAction(Intent.ACTION_SEND);
		Uri screenshotUri = Uri.fromFile(fil);
		share.setType("image/*");
		// The chooser lets the user pick the receiving app; the text extra carries the app name
		// and package name, and the stream extra carries the file URI.
		share.putExtra(Intent.EXTRA_TEXT, Glob.app_name +" Create By : " + Glob.package_name);
		share.putExtra(Intent.EXTRA_STREAM, screenshotUri);
		Intent openInChooser = Intent.createChooser(share, "Share image using");
		startActivity(openInChooser);

	}

	/**
	 * Each row is an ImageView decoded from a path in the activity's imageList, and tapping a row
	 * makes that image the new overlay.
	 */
	public class ImageAdapter extends BaseAdapter {
		private Context context;

		public ImageAdapter(Context c) {
			context = c;
		}

		void add(String path) {
			imageList.add(path);
		}

		@Override
		public int getCount() {
			return imageList.size();
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		@SuppressLint("InlinedApi")
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView imageView;
			// A recycled convertView keeps the layout params set when it was created, but the
			// bitmap is decoded from file again on every call.
			if (convertView == null) {
				imageView = new ImageView(context);
				imageView.setLayoutParams(new AbsListView.LayoutParams(
						AbsListView.LayoutParams.WRAP_CONTENT, 300));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setPadding(8, 8, 8, 8);
			} else {
				imageView = (ImageView) convertView;
			}
			
			final Bitmap bm = BitmapFactory.decodeFile(imageList.get(position));
		
			imageView.setImageBitmap(bm);
			imageView.setBackgroundResource(R.drawable.editor_list_all_hover);

			imageView.setOnClickListener(new View.OnClickListener() {

				@SuppressLint("NewApi")
				@Override
				public void onClick(View arg0) {
					// bm is captured per row, so the overlay gets that row's bitmap;
					// removeAllViews keeps a single SandboxView in rl_up_img, and assigning view
					// enables save and share.
					view = new SandboxView(getApplicationContext(), bm);
					rl_up_img.setMinimumWidth(50);
					rl_up_img.setMinimumHeight(50);
					rl_up_img.removeAllViews();
					rl_up_img.addView(view);
					lView.setVisibility(View.GONE);
				}
			});

			
			
			return imageView;
		}

	}

	

	/**
	 * imageList is shared by ImageAdapter.add and getCount and created at field initialisation, so
	 * it exists before onCreate runs.
	 */
	ArrayList<String> imageList = new ArrayList<String>();
	
	/**
	 * A null active network counts as offline; a connecting one counts as online.
	 */
	public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
	
	
	
	@SuppressLint("NewApi")
	@Override
	public void onBackPressed() {
		Intent i = new Intent(getApplicationContext(), Splash.class);
		Bundle b = ActivityOptions.makeCustomAnimation(getApplicationContext(), R.anim.animation3,
				R.anim.animation4).toBundle();
		// Back goes to Splash with custom animations instead of the previous screen, and CLEAR_TOP
		// removes activities above an existing Splash.
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		finish();
		startActivity(i, b);

	}
}
