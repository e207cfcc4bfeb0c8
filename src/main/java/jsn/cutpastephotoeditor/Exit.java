/*
 * Shows an exit confirmation screen. When a network is available it fetches a JSON list of apps in
 * the background and fills a grid with their names and icons; offline, it shows a fallback layout
 * instead of the grid. onCreate wires the views, starts GetApps and sets the handlers.
 * GetApps.doInBackground parses the "post" array into Data_List, which onPostExecute hands to
 * Gv_Adapter. Tapping a cell opens that entry's app_link, Yes broadcasts ACTION_CLOSE and
 * finishes, and No returns to Splash with a custom transition.
 */
package jsn.cutpastephotoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Exit extends Activity {

	
	GridView gv;
	/**
	 * Each map holds one app's name, link and icon URL under the TAG_ keys; GetApps fills it on
	 * its background thread, and the grid and click handler read it by position.
	 */
	ArrayList<HashMap<String, String>> Data_List;
	Gv_Adapter adapter;
	private ProgressDialog pDialog;

	
	
	ImageView iv_exit;
	
	
	Button btnyes,btnno;
	LinearLayout ll_exit;

	// URL of the app list JSON
	private String url = "http://www.appvendor.example/json_data/jsn_e2.php";

	// JSON Node names
    String TAG_POST="post";
	/**
	 * These strings are both the JSON field names and the keys of the per-app maps, so changing
	 * one changes the parsing and every lookup in the adapter and click handler.
	 */
	String TAG_NAME = "app_name";
	String TAG_LINK = "app_link";
	String TAG_IMAGES = "app_icon";
	// apps JSONArray
	JSONArray apps = null;

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ad_exit_layout);

		Data_List = new ArrayList<HashMap<String, String>>();

		btnyes=(Button)findViewById(R.id.btnyes);
		btnno=(Button)findViewById(R.id.btnno);
		
		
		iv_exit = (ImageView) findViewById(R.id.iv_exit);
		
		ll_exit=(LinearLayout)findViewById(R.id.ll_exit);
		gv = (GridView) findViewById(R.id.gridView2);

		// One Animation instance drives both buttons, so they blink in step.
		Animation myFadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blink);
		btnyes.startAnimation(myFadeInAnimation);
		btnno.startAnimation(myFadeInAnimation);

		// The fetch starts only when online, and ll_exit and gv visibility are swapped so that
		// just one of them shows.
		if (isOnline()) {

			new GetApps().execute();
			ll_exit.setVisibility(View.GONE);

		} else {
			ll_exit.setVisibility(View.VISIBLE);
			gv.setVisibility(View.GONE);
		}

		gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				try{
					// position indexes Data_List directly, matching Gv_Adapter.getCount; any
					// failure parsing the link or launching a viewer for it is swallowed, so the
					// tap just does nothing.
					String st= Data_List.get(position).get(TAG_LINK);
					Uri uri = Uri.parse(st);
					Intent browserintent = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(browserintent);
				}catch(Exception e){
					
				}
			}
		});
		
		btnyes.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Receivers registered for the plain "ACTION_CLOSE" action string get this
				// broadcast before this screen finishes.
				sendBroadcast(new Intent("ACTION_CLOSE"));
				Exit.this.finish();
			}
		});
		
		btnno.setOnClickListener(new View.OnClickListener() {

			@SuppressLint("NewApi")
			@Override
			public void onClick(View arg0) {
				// The custom enter and exit animations travel as the options bundle for
				// startActivity; FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing
				// Splash in the task instead of stacking a new one.
				Bundle b = ActivityOptions.makeCustomAnimation(getApplicationContext(), R.anim.animation1,
						R.anim.animation2).toBundle();
				Intent i = new Intent(getApplicationContext(), Splash.class);	
				Exit.this.finish();
				
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i, b);
			}
		});
	}

	/**
	 * Async task class to get json by making HTTP call
	 * */
	private class GetApps extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(Exit.this);

		}

		@Override
		protected Void doInBackground(Void... arg0) {
			// Creating service handler class instance
			ServiceHandler sh = new ServiceHandler();

			// Making a request to url and getting response
			String jsonStr = sh.makeServiceCall(url, 1);

			Log.d("Response: ", "> " + jsonStr);

			// A null response skips parsing and leaves Data_List empty, so the grid gets no cells.
			if (jsonStr != null) {
				try {
					// A missing key or malformed entry throws JSONException and ends the loop;
					// entries added before the bad one stay in the list.
					JSONObject jsonObj = new JSONObject(jsonStr);

					// Getting JSON Array node
					apps = jsonObj.getJSONArray(TAG_POST);

					// looping through all apps
					for (int i = 0; i < apps.length(); i++) {
						JSONObject c = apps.getJSONObject(i);

						// tmp hashmap for single app
						HashMap<String, String> app = new HashMap<String, String>();

						// adding each child node to HashMap key => value
						app.put(TAG_NAME, c.getString(TAG_NAME));
						app.put(TAG_LINK, c.getString(TAG_LINK));
						app.put(TAG_IMAGES, c.getString(TAG_IMAGES));
						
						
						// adding app to app list
						Data_List.add(app);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				Log.e("ServiceHandler", "Couldn't get any data from the url");
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Dismiss the progress dialog
			pDialog.dismiss();
			/**
			 * Updating parsed JSON data into GridView
			 * */

			try {
				// onPostExecute runs on the UI thread after doInBackground returns, so the adapter
				// is built over the finished list; errors while attaching it are ignored.
				adapter = new Gv_Adapter(Exit.this, Data_List);
				gv.setAdapter(adapter);}catch(Exception e){
					
				}
		}
	}
  
	
	
	 
	
	/**
	 * Left empty, so the back key does nothing and the user must choose Yes or No.
	 */
	@Override
	public void onBackPressed() {
	
	}
	
	
	public  class Gv_Adapter extends BaseAdapter {
		Context context;
		ArrayList<HashMap<String, String>> data;
		LayoutInflater inflater;
		/**
		 * resultp holds the map for the row being drawn; more is always the first element.
		 */
		HashMap<String, String> resultp = new HashMap<String, String>();
		
		HashMap<String, String> more = new HashMap<String, String>();


		public Gv_Adapter(Context context,
				ArrayList<HashMap<String, String>> arraylist) {
			this.context = context;
			data = arraylist;
		}

	
		@Override
		public int getCount() {
			return data.size();
		}

		
		@Override
		public Object getItem(int position) {
			return null;
		}

		
		@Override
		public long getItemId(int position) {
			return 0;
		}

		
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// Declare Variables
			TextView title;

			ImageView img;

			// Each call inflates a fresh row and ignores convertView, so no view is recycled.
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View itemView = inflater.inflate(R.layout.ad_start_exit_list, parent, false);

			// Get the position
			try {
				// Capture position and set to the TextViews
				resultp = data.get(position); 
				more = data.get(0);

				
				
				
				title = (TextView) itemView.findViewById(R.id.appname1);

				img = (ImageView) itemView.findViewById(R.id.appicon1);
				
				title.setText(resultp.get(TAG_NAME));
				// Picasso loads the icon URL into the row's ImageView off the UI thread; any
				// exception in this block is swallowed and leaves the row partly filled.
				Picasso.with(getApplicationContext()).load(resultp.get(TAG_IMAGES)).into(img);
				
			

			} catch (Exception e) {
				
			}

			return itemView;
		}
	}


	/**
	 * getActiveNetworkInfo returns null when no network is active, so that case counts as offline,
	 * while a connecting network counts as online.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		return netInfo != null && netInfo.isConnectedOrConnecting();
	}
}
