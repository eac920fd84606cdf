/*
 * Shows a registration form whose location fields are cascading spinners loaded from one lookup
 * service, then posts the completed form to a registration service. onCreate fetches the
 * countries. Each country, state or district selection fires a request for the next level and
 * replaces the listener on the spinner below it. Each level fills a Category list and a string
 * adapter in the same order, so a spinner position indexes straight into its list to get the ID.
 * The action bar send item runs validateForm, which calls requestForResponse; on a success code of
 * 1 that opens Signin and closes this screen.
 */
package com.evlaria.WaterApp;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import com.evlaria.utils.Category;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Registration extends Activity {
	EditText uname, mobileno, companyname, emailid, pincode, landmark,village, pwd, cpwd, dstatus;
	Spinner country, state, distdropdown,mandal;
	/**
	 * Set by the selection listeners from the matching Category list. Each stays null until its
	 * spinner first reports a selection, and each is sent as a registration field.
	 */
	String countryID, stateID, distID,mandalID;
	/**
	 * statename and distname, not their IDs, are sent as "refname" when the next level is
	 * requested.
	 */
	String countryname, statename, distname,mandalname;
	RequestQueue queue;
	JSONObject obj;
	JSONArray jsonArray;
	/**
	 * Each list runs parallel to its adapter: entry j holds the ID for spinner position j. The
	 * selection listeners depend on this to turn a position into an ID.
	 */
	private List<Category> countryList = new ArrayList<Category>();
	private List<Category> stateList = new ArrayList<Category>();
	private List<Category> distList = new ArrayList<Category>();
	private List<Category> mandalList = new ArrayList<Category>();
	List<Country> countryramu = new ArrayList<Country>();
	ArrayAdapter<String> adapter, stateadapter, distadapter,mandaladapter;
	/**
	 * One endpoint serves all four levels; the "table" parameter picks country, state, district or
	 * mandal.
	 */
	private final String D_URL = "http://api.example/projects/waterapp/services/getdynamictables.php?";
	private final String REG_URL = "http://api.example/projects/waterapp/services/reg.php";
	RadioGroup group;
	RadioButton radioButton;
	String rbtext;
	CheckBox one, two, three;
	private ActionBar actionBar;
	String value,checkone,checktwo,checkthree;
	boolean check1, check2, check3;
	String watercans,mineralwater,watertanker;
	


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.registration);
		actionBar = getActionBar();
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(true);
		uname = (EditText) findViewById(R.id.name);
		mobileno = (EditText) findViewById(R.id.mobileno);
		companyname = (EditText) findViewById(R.id.cname);
		emailid = (EditText) findViewById(R.id.email);
		country = (Spinner) findViewById(R.id.country);
		state = (Spinner) findViewById(R.id.state);
		distdropdown = (Spinner) findViewById(R.id.dist);
		mandal=(Spinner)findViewById(R.id.mandal);
		village=(EditText)findViewById(R.id.village);
		landmark = (EditText) findViewById(R.id.landmark);
		group = (RadioGroup) findViewById(R.id.radioGroup1);
		one = (CheckBox) findViewById(R.id.checkBox1);
		two = (CheckBox) findViewById(R.id.checkBox2);
		three = (CheckBox) findViewById(R.id.checkBox3);
		// requestForResponse reads the boxes again when sending, so these values only reflect the
		// boxes as they stood when the screen was created.
		check1 = one.isChecked();
		check2 = two.isChecked();
		check3 = three.isChecked();
		checkone = Boolean.toString(check1);
		checktwo = Boolean.toString(check2);
		checkthree = Boolean.toString(check3);

		// All four adapters start empty and share the same item and dropdown layouts. The response
		// handlers fill them later.
		adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item);

		adapter.setDropDownViewResource(R.layout.my_spinner_textview);

		stateadapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item);

		stateadapter.setDropDownViewResource(R.layout.my_spinner_textview);

		distadapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item);

		distadapter.setDropDownViewResource(R.layout.my_spinner_textview);
	
		mandaladapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item);

		mandaladapter.setDropDownViewResource(R.layout.my_spinner_textview);

	

		// This one queue carries every lookup and the final registration post.
		queue = Volley.newRequestQueue(this);

		// Country lookup: a POST whose body, from getParams, is table=country.
		StringRequest sr = new StringRequest(
				Request.Method.POST,
				D_URL,
				new Response.Listener<String>() {

					public void onResponse(String response) {

						Log.d("response", "response => " + response);
						try {
							JSONObject jsnobject = new JSONObject(response);
							// This handler writes jsonArray and obj into fields, while the nested
							// handlers below use locals.
							jsonArray = jsnobject.getJSONArray("searchvalues");
							Log.d("jsonArray", "jsonArray => " + jsonArray);
							for (int i = 0; i < jsonArray.length(); i++) {
								obj = jsonArray.getJSONObject(i);
								Category cat = new Category();
								cat.setNameofcountry(obj.getString("name"));
								cat.setID(obj.getString("id"));
								countryList.add(cat);

							}
							// Names are added in the same order as countryList, so spinner
							// position 2 maps to countryList.get(2).
							for (int j = 0; j < countryList.size(); j++) {
								adapter.add(countryList.get(j).getNameofcountry());
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}

					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError ramu) {
						ramu.printStackTrace();
					}
				}) {
			@Override
			protected Map<String, String> getParams() {
				Map<String, String> params = new HashMap<String, String>();

				params.put("table", "country");

				System.out.println("params-------------->" + params);
				return params;
			}
		};

		queue.add(sr);

		

		// The adapter is attached before the response arrives. Volley delivers onResponse on the
		// main thread, and ArrayAdapter.add refreshes the spinner as names arrive.
		country.setAdapter(adapter);
		country.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				countryname = country.getSelectedItem().toString();

				// pos is only valid as an index because countryList and adapter were filled in the
				// same order.
				countryID = countryList.get(pos).getID();
				System.out.println("countryID........" + countryID);

				StringRequest statesr = new StringRequest(
						Request.Method.POST,
						D_URL,
						new Response.Listener<String>() {

							public void onResponse(String response) {

								Log.d("response", "response => " + response);
								try {
									JSONObject jsnobject = new JSONObject(
											response);
									JSONArray jsonArray = jsnobject
											.getJSONArray("searchvalues");
									Log.d("jsonArray", "jsonArray => "
											+ jsonArray);
									// Both the list and the adapter are cleared before refilling,
									// so a new country's states replace the previous country's
									// states and stay aligned by position.
									stateList.clear();
									for (int i = 0; i < jsonArray.length(); i++) {
										JSONObject obj = jsonArray
												.getJSONObject(i);
										Category cat = new Category();
										cat.setNameofcountry(obj
												.getString("name"));
										cat.setID(obj.getString("id"));
										stateList.add(cat);

									}
									stateadapter.clear();
									for (int j = 0; j < stateList.size(); j++) {

										stateadapter.add(stateList.get(j)
												.getNameofcountry());
										stateadapter.notifyDataSetChanged();
									}
									// The adapter is set again after every refill, which resets
									// the state spinner to the new data.
									state.setAdapter(stateadapter);
								} catch (JSONException e) {
									e.printStackTrace();
								}

							}
						}, new Response.ErrorListener() {

							@Override
							public void onErrorResponse(VolleyError arg0) {

							}
						}) {
					@Override
					protected Map<String, String> getParams() {
						Map<String, String> params = new HashMap<String, String>();

						params.put("table", "state");
						// getParams runs when the request is sent, so countryID is the value
						// recorded by this selection.
						params.put("id", countryID);

						System.out.println("params-------------->" + params);
						return params;
					}
				};

				queue.add(statesr);

				// setOnItemSelectedListener replaces any earlier listener, so each new country
				// selection installs a fresh state handler. That handler, and the levels below it,
				// are wired only after a country has been chosen.
				state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int pos, long id) {
						statename = state.getSelectedItem().toString();

						// Same rule as countries: pos indexes stateList because stateadapter was
						// filled in the same order.
						stateID = stateList.get(pos).getID();
						System.out.println("stateID........" + stateID);

						StringRequest dist = new StringRequest(
								Request.Method.POST,
								D_URL,
								new Response.Listener<String>() {

									public void onResponse(String response) {

										Log.d("response",
												"response => " + response);
										try {
											JSONObject jsnobject = new JSONObject(
													response);
											JSONArray jsonArray = jsnobject
													.getJSONArray("searchvalues");
											Log.d("jsonArray", "jsonArray => "
													+ jsonArray);
											// The district adapter and list are cleared together
											// so positions stay paired with distList entries.
											distadapter.clear();
											distList.clear();
											for (int i = 0; i < jsonArray
													.length(); i++) {
												JSONObject obj = jsonArray
														.getJSONObject(i);
												Category cat = new Category();
												cat.setNameofcountry(obj
														.getString("name"));
												cat.setID(obj.getString("id"));
												distList.add(cat);

											}
											for (int j = 0; j < distList.size(); j++) {

												distadapter.add(distList.get(j)
														.getNameofcountry());
												distadapter
														.notifyDataSetChanged();
											}
											distdropdown.setAdapter(distadapter);
										} catch (JSONException e) {
											e.printStackTrace();
										}

									}
								}, new Response.ErrorListener() {

									@Override
									public void onErrorResponse(VolleyError arg0) {

									}
								}) {
							@Override
							protected Map<String, String> getParams() {
								Map<String, String> params = new HashMap<String, String>();

								params.put("table", "district");
								// Districts are looked up by the selected state's name, not by
								// stateID.
								params.put("refname", statename);

								System.out.println("params-------------->"
										+ params);
								return params;
							}
						};

						queue.add(dist);

						// Replaced on every state selection, so the district handler always
						// belongs to the current state's list.
						distdropdown
								.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

									@Override
									public void onItemSelected(
											AdapterView<?> parent, View view,
											int pos, long id) {
										distname = distdropdown
												.getSelectedItem().toString();

										// pos indexes distList, which was filled in adapter order.
										distID = distList.get(pos).getID();
										System.out.println("distID........"
												+ distID);

										StringRequest mndl = new StringRequest(
												Request.Method.POST,
												D_URL,
												new Response.Listener<String>() {

													public void onResponse(
															String response) {

														Log.d("response",
																"response => "
																		+ response);
														try {
															JSONObject jsnobject = new JSONObject(
																	response);
															JSONArray jsonArray = jsnobject
																	.getJSONArray("searchvalues");
															Log.d("jsonArray",
																	"jsonArray => "
																			+ jsonArray);
															// The mandal adapter and list are cleared together
															// before refilling, keeping positions aligned.
															mandaladapter
																	.clear();
															mandalList
																	.clear();
															for (int i = 0; i < jsonArray
																	.length(); i++) {
																JSONObject obj = jsonArray
																		.getJSONObject(i);
																Category cat = new Category();
																cat.setNameofcountry(obj
																		.getString("name"));
																cat.setID(obj
																		.getString("id"));
																mandalList
																		.add(cat);
																mandaladapter
																		.notifyDataSetChanged();
															}
															for (int j = 0; j < mandalList
																	.size(); j++) {
																mandaladapter
																		.add(mandalList
																				.get(j)
																				.getNameofcountry());
																mandaladapter
																		.notifyDataSetChanged();
															}
															mandal.setAdapter(mandaladapter);
														} catch (JSONException e) {
															e.printStackTrace();
														}

													}
												}, new Response.ErrorListener() {

													@Override
													public void onErrorResponse(
															VolleyError arg0) {

													}
												}) {
											@Override
											protected Map<String, String> getParams() {
												Map<String, String> params = new HashMap<String, String>();

												params.put("table", "mandal");
												// Mandals are looked up by the selected district's
												// name.
												params.put("refname", distname);

												System.out
														.println("params-------------->"
																+ params);
												return params;
											}
										};

										queue.add(mndl);

										// Last level: it only records mandalname and mandalID and
										// sends no further request.
										mandal.setOnItemSelectedListener(
												new AdapterView.OnItemSelectedListener() {

													@Override
													public void onItemSelected(
															AdapterView<?> parent,
															View view,
															int pos, long id) {
														mandalname = mandal
																.getSelectedItem()
																.toString();

														// pos indexes mandalList. mandalID is what the
														// registration sends as "mandal".
														mandalID = mandalList.get(pos).getID();
														System.out.println("man........"+ mandalID);

													}

													@Override
													public void onNothingSelected(
															AdapterView<?> parent) {

													}

												});

									}

									@Override
									public void onNothingSelected(
											AdapterView<?> parent) {

									}
								});

					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.registration, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		boolean result = false;
		// Only the send item is handled here and reported as consumed. Every other item, including
		// the home-as-up button, goes to the superclass.
		if (item.getItemId() == R.id.sendaction) {
			validateForm();
			result = true;
		}
		else
		   result = super.onOptionsItemSelected(item);
		
		return result;
	}

	/**
	 * Email and company name get error markers independently, but name is checked first and gates
	 * the phone check and the send. For example, an empty name marks only name and does not check
	 * the mobile number.
	 */
	private void validateForm() {

		String name = uname.getText().toString().trim();
		String email = emailid.getText().toString().trim();
		String mobile =mobileno.getText().toString().trim();
		String cname=companyname.getText().toString().trim();
		

		if (email.length() == 0) {
			emailid.setError("Please Enter Your EmailId");
		}
		if(cname.length()==0)
		{
			companyname.setError("Please Enter Company Name");
		}

		// Empty name stops here; mobile validity is not checked and nothing is sent.
		if (name.length() == 0) {
			uname.setError("Please Enter");
		} 
		 
		
		else if (isValidPhoneNumber(mobile)) {
			// Repeats the email and company checks, because the earlier ifs only set error markers
			// and do not return. A valid name and mobile with an empty email send nothing; the
			// only feedback is the email error marker.
			if (email.length() > 0 && cname.length() > 0) {
				requestForResponse(name,email,mobile,cname);
			}
		} 
		else {
			// Reached when name is present but mobile fails the ten-digit rule, for example "98765
			// 43210".
			Toast.makeText(getApplicationContext(), "Please enter valid mobile number", Toast.LENGTH_SHORT).show();
			mobileno.setError("Please enter valid mobile number");
		}

	}

	/**
	 * Builds the product flags and the delivery choice, then posts the form. The request body is
	 * read from the widgets and fields, not from the method's arguments.
	 */
	private void requestForResponse(final String name, final String email,
			final String mobile, final String cname) {
		 // Each product flag starts empty and ends as exactly "True" or "False". For example, only
		 // the first box checked gives watercans "True", mineralwater "False" and watertanker
		 // "False".
		 watercans="";
		if (one.isChecked()) 
		{
			watercans = watercans + "True";
			System.out.println("====>"+watercans);
		} 
		else 
		{
			watercans = watercans + "False";
			System.out.println("====>"+watercans);
		}
		mineralwater="";
		if (two.isChecked()) 
		{
			mineralwater = mineralwater + "True";
			System.out.println("====>"+mineralwater);
		} 
		else 
		{
			mineralwater = mineralwater + "False";
		}
		 watertanker="";
		if (three.isChecked()) 
		{
			watertanker = watertanker + "True";
		} 
		else 
		{
			watertanker = watertanker + "False";
		}
		// -1 means no radio button in the group is checked. A toast is shown and nothing is sent.
		if (group.getCheckedRadioButtonId() == -1) {
			Toast.makeText(getApplicationContext(), "Please select Gender",
					Toast.LENGTH_SHORT).show();
			return;

		} else {
			int selectedId = group.getCheckedRadioButtonId();
			radioButton = (RadioButton) findViewById(selectedId);

			// The checked button's visible label is what goes out as "delivery".
			rbtext = radioButton.getText().toString();

		}

		StringRequest newsr = new StringRequest(
				Request.Method.POST,
				"https://api.example/projects/waterapp/services/reg.php",
				new Response.Listener<String>() {

					public void onResponse(String response) {
						System.out.println("REGISTRATION RESPONCE" + response);
						try {
							JSONObject jsnobject = new JSONObject(response);
							// "success" is read as a string and parsed. A non-numeric value
							// throws, the catch below only prints it, and the user stays on the
							// form with no message.
							String ramu = jsnobject.getString("success");
							if (Integer.parseInt(ramu) == 1) {
								Toast.makeText(getApplicationContext(),
										jsnobject.getString("message"),
										Toast.LENGTH_LONG).show();
								// CLEAR_TOP and NEW_TASK start Signin, and finish() closes this
								// form so Back does not return to it.
								Intent i = new Intent(getApplicationContext(),
										Signin.class);
								i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(i);
								finish();
							} else {
								// Any other success value shows the server's message and keeps the
								// form open for another try.
								Toast.makeText(getApplicationContext(),
										jsnobject.getString("message"),
										Toast.LENGTH_LONG).show();
							}

						} catch (Exception e) {
							e.printStackTrace();
						}
					}

				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError ramu) {
						ramu.printStackTrace();
					}
				}) {
			@Override
			protected Map<String, String> getParams() {
				// Text fields are re-read untrimmed, so spaces that validation trimmed away are
				// sent as typed. The location IDs are whatever the spinners last recorded.
				Map<String, String> params = new HashMap<String, String>();

				params.put("name", uname.getText().toString());
				params.put("mobile", mobileno.getText().toString());
				params.put("company", companyname.getText().toString());
				params.put("email", emailid.getText().toString());
				params.put("country", countryID);
				params.put("state", stateID);
				params.put("district", distID);
				params.put("mandal", mandalID);
				params.put("area", village.getText().toString());
				params.put("landmark", landmark.getText().toString());
				params.put("delivery", rbtext);
				params.put("watercans", watercans);
				params.put("minaralwater", mineralwater);
				params.put("watertanker", watertanker);
				return params;
			}
		};
		queue.add(newsr);

	}

	/**
	 * Accepts exactly ten ASCII digits and nothing else. For example, "9876543210" passes, but
	 * "+919876543210" and "98765-43210" fail.
	 */
	private boolean isValidPhoneNumber(String mobile) {
		String regEx = "^[0-9]{10}$";
		return mobile.matches(regEx);
	}
}
