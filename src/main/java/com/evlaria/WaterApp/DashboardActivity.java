/*
 * Home screen that lists water suppliers and hosts a slide-out navigation menu. onCreate checks
 * login through PrefManager, warns when offline, and sets the menu labels from the session's
 * "name" entry. It then posts a request whose JSON reply fills movieList, the list
 * CustomListAdapter shows. Tapping a supplier copies its fields into extras and opens FullDetails,
 * which reads the same keys. The menu is a SlidingPaneLayout whose open and close events reach an
 * ActionBarHelper chosen by API level, and the custom action bar's menu button toggles the pane.
 */
package com.evlaria.WaterApp;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SlidingPaneLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evlaria.adapters.CustomListAdapter;
import com.evlaria.adapters.SlideAdapter;
import com.evlaria.application.AppController;
import com.evlaria.application.UserSessionManager;
import com.evlaria.models.Movie;
import com.evlaria.models.SlideData;
import com.evlaria.utils.Common;
import com.evlaria.utils.ConnectionDetector;
import com.aakruti.OTP.PrefManager;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashboardActivity extends Activity implements View.OnClickListener {

	/**
	 * Parallel arrays of nine entries: the title at each index pairs with the drawable at the same
	 * index.
	 */
	public static int[] prgmImages = { R.drawable.wbottle, R.drawable.wbottle, R.drawable.wbottle, R.drawable.wbottle,
			R.drawable.wbottle, R.drawable.wbottle, R.drawable.wbottle, R.drawable.wbottle, R.drawable.wbottle };
	public static String[] prgmNameList = { "Title_1", "Title_2", "Title_3", "Title_4", "Title_5", "Title_6", "Title_7",
			"Title_8", "Title_9" };

	/**
	 * Supplier list endpoint; the reply must be a JSON object holding a "suppliervalues" array.
	 */
	String url = "http://waterapp-services.example/projects/waterapp/services/supplierdetails.php?";

	/**
	 * Filled only by the response handler in onCreate and shared by reference with the adapter, so
	 * new rows appear once notifyDataSetChanged runs.
	 */
	private List<Movie> movieList = new ArrayList<Movie>();
	ListView lv;
	private ProgressBar progressbar;

	private CustomListAdapter adapter;

	public DisplayImageOptions slide_options;
	private Button slide_icon, searchicon;
	private SlidingPaneLayout mSlidingLayout;
	private ActionBarHelper mActionBar;
	private SlideAdapter slideAdapter;
	private List<SlideData> namesList;
	private ListView slideList;
	/**
	 * Slide menu labels by position. The click handler's switch relies on this order, and indexes
	 * 2 and 3 are rewritten in onCreate for a signed-in supplier.
	 */
	private String[] names = { "Home", "Search", "Water Supplier Sign In", "" };
	private PrefManager pref;
	// Session Manager Class
	UserSessionManager session;
	String namewater;
	Context context;
	ConnectionDetector cd;
	AlertDialogManager alert = new AlertDialogManager();
	Boolean isInternetPresent = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_dashboard);

		pref = new PrefManager(this);
		pref.checkLogin();

		cd = new ConnectionDetector(getApplicationContext());
		isInternetPresent = cd.isConnectingToInternet();

		if (!isInternetPresent) {
			// The alert does not stop the flow, so the supplier request below is still sent
			// without a connection.
			alert.showAlertDialog(DashboardActivity.this, "WaterAAp", "You don't have internet connection.", false);
		}

		session = new UserSessionManager(getApplicationContext());
		namewater = session.getUserDetails().get("name");
		// A "name" entry in the session marks a signed-in supplier. Index 2 becomes "Supplier
		// Signout" and the empty index 3 becomes "My Account". Because names is an instance field,
		// each new dashboard starts from the signed-out labels.
		if(namewater!=null)
		{
			names[2] = names[2].replace("Water Supplier Sign In","Supplier Signout");
			names[3] = "My Account";
		}

		context = this;
		lv = (ListView) findViewById(R.id.listView);
		progressbar = (ProgressBar) findViewById(R.id.dprogress);
		// Stays visible until a reply parses as JSON, so it keeps spinning if the request fails or
		// the reply is not JSON.
		progressbar.setVisibility(View.VISIBLE);

		adapter = new CustomListAdapter(this, movieList);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				movieList.get(position).getThumbnailUrl();

				// Getter names don't match their content: getRating holds the supplier's "name"
				// and getYear its "area", as set in the response handler below.
				String cname = movieList.get(position).getTitle();
				String mobile = movieList.get(position).getMobileno();
				String proname = movieList.get(position).getRating();
				String larea = movieList.get(position).getYear();
				String lmark = movieList.get(position).getLandmark();
				String dist = movieList.get(position).getDist();
				String state = movieList.get(position).getState();
				String dstatus = movieList.get(position).getDelivery();
				String country = movieList.get(position).getCountry();
				String watercans = movieList.get(position).getWatercans();
				String mwater = movieList.get(position).getMinwater();
				String tanker = movieList.get(position).getTanker();


				// The extra keys written here are the ones FullDetails reads, including the
				// singular "watercan".
				Intent r = new Intent(getApplicationContext(),
						FullDetails.class);


				r.putExtra("cname", cname);
				r.putExtra("mobile", mobile);
				r.putExtra("proname", proname);
				r.putExtra("larea", larea);
				r.putExtra("lmark", lmark);
				r.putExtra("dist", dist);
				r.putExtra("state", state);
				r.putExtra("dstatus", dstatus);
				r.putExtra("country", country);
				r.putExtra("watercan", watercans);
				r.putExtra("mwater", mwater);
				r.putExtra("tanker", tanker);
				startActivity(r);
			}
		});

		StringRequest sr = new StringRequest(Request.Method.POST, url,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						JSONObject jsonobject;
						try {
							jsonobject = new JSONObject(response);
							progressbar.setVisibility(View.GONE);
							// A missing "suppliervalues" key throws JSONException, and no rows are
							// added.
							JSONArray jsonArray = jsonobject
									.getJSONArray("suppliervalues");
							System.out.println("=======================>"
									+ jsonArray);

							// Each object must carry every key read below. A missing key throws
							// and stops the loop, which leaves the earlier rows in movieList.
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject obj = jsonArray.getJSONObject(i);
								Movie movie = new Movie();
								movie.setThumbnailUrl(obj
										.getString("attachment"));
								movie.setTitle(obj.getString("companyname"));
								movie.setRating(obj.getString("name"));
								movie.setYear(obj.getString("area"));
								movie.setLandmark(obj.getString("landmark"));
								movie.setDist(obj.getString("district"));
								movie.setState(obj.getString("state"));
								movie.setPincode(obj.getString("pincode"));
								movie.setMobileno(obj.getString("mobile"));
								movie.setDelivery(obj.getString("delivery_status"));
								movie.setCountry(obj.getString("country"));
								movie.setWatercans(obj.getString("water_cans"));
								movie.setMinawater(obj.getString("minaral_water"));
								movie.setTankers(obj.getString("water_tanker"));

								movieList.add(movie);
							}

						} catch (JSONException e) {
							e.printStackTrace();

						}

						// This sits outside the try, so the list refreshes with whatever rows were
						// added, even after a parse error.
						adapter.notifyDataSetChanged();
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						error.printStackTrace();
					}
				});

		// The request is queued before the slide menu is built. Its reply is handled later on the
		// main thread, after onCreate has returned.
		AppController.getInstance().addToRequestQueue(sr);

		// for slide menu
		mActionBar = createActionBarHelper();
		// On API 14 and up, init wires the custom action bar view, including the button that
		// toggles the pane.
		mActionBar.init();

		namesList = new ArrayList<SlideData>();
		namesList.clear();

		mSlidingLayout = (SlidingPaneLayout) findViewById(R.id.sliding_pane_layout);
		mSlidingLayout.setPanelSlideListener(new SliderListener());

		slideList = (ListView) findViewById(R.id.slide_list_sample);

		slideList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int possition, long id) {
				switch (possition) {
				case 0:
					// Relaunches the dashboard and finishes this one, so the list is fetched again
					// and the menu labels are recomputed from the session.
					startActivity(new Intent(getApplicationContext(),DashboardActivity.class));
					finish();

					break;
				case 1:
					Intent searchintent = new Intent(getApplicationContext(),Search.class);
					startActivity(searchintent);
					break;
					
				case 2:
					// namewater was read in onCreate, so the choice reflects the session as it was
					// when this screen opened.
					if(namewater!=null)
					{
						session.logoutUser();
					}
					else
					{
					Intent signinintent = new Intent(getApplicationContext(),Signin.class);
					startActivity(signinintent);
					}
					break;
				case 3:
					// Without a signed-in supplier this only shows an alert. Case 3 is the last
					// case, so the else branch ends the switch without a break.
					if(namewater!=null)
					{
					Intent myaccount = new Intent(getApplicationContext(),MyAccount.class);
					startActivity(myaccount);
					break;
					}
					else
					{
						alert.showAlertDialog(DashboardActivity.this, "Water App", "Please Sign in Your Account",false);
					}	
				}
				}
			});
				
		getDataInList();

	}
		
	private void remove(int i) {
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	/**
	 * Appends one SlideData per entry of names to namesList and attaches a new SlideAdapter.
	 * onCreate calls it once, right after emptying namesList, so each title appears once.
	 */
	private void getDataInList() {

		// An existing adapter is refreshed and dropped here, so the check below always builds a
		// fresh one.
		if (slideAdapter != null) {
			slideAdapter.notifyDataSetChanged();
			slideAdapter = null;
		}

		for (int i = 0; i < names.length; i++) {
			SlideData slideData = new SlideData();
			slideData.setTitle(names[i]);
			namesList.add(slideData);
		}

		if (slideAdapter == null) {
			slideAdapter = new SlideAdapter(this, namesList);
			slideList.setAdapter(slideAdapter);
		} else {
			slideAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Forwards pane open and close events to the action bar helper.
	 */
	private class SliderListener extends
			SlidingPaneLayout.SimplePanelSlideListener {
		@Override
		public void onPanelOpened(View panel) {
			mActionBar.onPanelOpened();
		}

		@Override
		public void onPanelClosed(View panel) {
			mActionBar.onPanelClosed();
		}

	}

	/**
	 * Below API 14 the base helper's empty methods leave the action bar untouched.
	 */
	private ActionBarHelper createActionBarHelper() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			return new ActionBarHelperICS();
		} else {
			return new ActionBarHelper();
		}
	}

	public void Toggle() {
		if (mSlidingLayout.isOpen())
			mSlidingLayout.closePane();
		else
			mSlidingLayout.openPane();

	}

	/**
	 * Does nothing; it is used below API 14, and the ICS subclass overrides every method.
	 */
	private class ActionBarHelper {

		public void init() {
		}

		public void onPanelClosed() {
		
		}

		public void onPanelOpened() {
		}

		public void onFirstLayout() {
		}

		public void setTitle(CharSequence title) {
		}
	}

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	private class ActionBarHelperICS extends ActionBarHelper {
		private final ActionBar mActionBar;
		private CharSequence mDrawerTitle;
		private CharSequence mTitle;

		ActionBarHelperICS() {
			// Takes the activity's action bar once, when onCreate builds the helper.
			mActionBar = getActionBar();
		}

		@Override
		public void init() {

			mActionBar.setDisplayShowHomeEnabled(false);
			mActionBar.setDisplayShowTitleEnabled(false);

			LayoutInflater inflator = (LayoutInflater) DashboardActivity.this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			View v = inflator.inflate(R.layout.actionbar_custom, null);

			((TextView) v.findViewById(R.id.title_text)).setText("Water App");

			mActionBar.setDisplayHomeAsUpEnabled(false);
			mActionBar.setHomeButtonEnabled(true);

			mActionBar.setDisplayShowCustomEnabled(false);

			slide_icon = (Button) v.findViewById(R.id.slide_menu_icon);
			slide_icon.setTypeface(Common.webFontTypeface(DashboardActivity.this));
			slide_icon.setOnClickListener(DashboardActivity.this);

			// setDisplayOptions with a single flag replaces all display option bits. After this
			// only the custom view is shown, which overrides the show-home, show-title, home-as-up
			// and show-custom calls above.
			mActionBar
					.setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
			mActionBar.setCustomView(v);
			
			searchicon = (Button) v.findViewById(R.id.searchbutton);
			searchicon.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent searchintent = new Intent(getApplicationContext(),Search.class);
					startActivity(searchintent);
					
				}
			});
			
			

			// Both titles start as the activity title, so opening and closing the pane show the
			// same title until setTitle changes mTitle.
			mTitle = mDrawerTitle = getTitle();
		}

		@Override
		public void onPanelClosed() {
			super.onPanelClosed();
			
			mActionBar.setDisplayHomeAsUpEnabled(false);
			mActionBar.setHomeButtonEnabled(true);
			mActionBar.setTitle(mTitle);
			// Closing the pane turns the custom view back on; opening it does not turn the view
			// off.
			mActionBar.setDisplayShowCustomEnabled(true);
			
		}

		@Override
		public void onPanelOpened() {
			super.onPanelOpened();
			mActionBar.setHomeButtonEnabled(true);
			mActionBar.setDisplayHomeAsUpEnabled(false);
			mActionBar.setTitle(mDrawerTitle);
		}

		@Override
		public void onFirstLayout() {
			// Calls the handler that matches the pane's state: slidable and not open counts as
			// closed, anything else as open.
			if (mSlidingLayout.canSlide() && !mSlidingLayout.isOpen()) {
				onPanelClosed();
			} else {
				onPanelOpened();
			}
		}

		@Override
		public void setTitle(CharSequence title) {
			mTitle = title;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		// Only the slide menu icon uses this activity as its listener; other ids are ignored.
		case R.id.slide_menu_icon:
			Toggle();
			break;		
		}
		
	}

}
