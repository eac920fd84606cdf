/*
 * Sign-in screen that posts a phone number and password to a login service through Volley and, on
 * success, stores the returned user details with UserSessionManager and opens MyAccount. onCreate
 * binds the inputs and sends all three button clicks to onClick. onClick either checks the inputs
 * and calls login, or starts Registration or ForgotPassword. login's request reads the edit texts
 * in getParams when Volley sends it. Its response listener treats "success" equal to 1 as a login
 * and anything else as a failure whose "message" is toasted. Network errors and malformed JSON are
 * only printed.
 */
package com.evlaria.WaterApp;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.evlaria.application.AppController;
import com.evlaria.application.UserSessionManager;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Signin extends Activity implements View.OnClickListener {
	Button sign,reg,forgot;
	EditText mobileno,password;
	private Context context;
	String name;
	public static final String MyPREFERENCES = "MyPrefs" ;
	public static final String Name = "nameKey";
	public static final String Phone = "phoneKey";
	public static final String Email = "emailKey";
	SharedPreferences sharedpreferences;
	UserSessionManager session;
	private String logindata;
	TextView tvResult;
	Toast toast;
	private String userName = "";
	private String userEmail = "";
	private String succes = "";
	private String userID = "";
	private String message = "";
	private static String KEY_SUCCESS = "success";
	 static JSONArray jsonArray = null;
	Button btn;
	private ActionBar actionBar;
	AlertDialogManager alert = new AlertDialogManager();
	/**
	 * Parameters go in the POST body from getParams, not in the query string after the trailing
	 * "?".
	 */
	final String url_login = "https://api.example/projects/waterapp/services/log.php?";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.signin);
		actionBar = getActionBar();
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(true);
		session = new UserSessionManager(getApplicationContext());
		mobileno=(EditText)findViewById(R.id.phonenumber);
		password=(EditText)findViewById(R.id.password);
		
		// Opened in private mode under the MyPREFERENCES name.
		sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
		
		sign=(Button)findViewById(R.id.signin);
		reg=(Button)findViewById(R.id.register);
		forgot=(Button)findViewById(R.id.forgot);
		
		sign.setOnClickListener(this);
		reg.setOnClickListener(this);
		forgot.setOnClickListener(this);
		
	}
	@Override
	public void onClick(View v) {
		switch(v.getId())
		{
		case R.id.signin:
        // TextUtils.isEmpty is true for null or zero length only, so input made only of spaces
        // still reaches login.
        if(TextUtils.isEmpty(mobileno.getText())||TextUtils.isEmpty(password.getText()))
		{
        	Toast.makeText(getApplicationContext(), "empty.....", Toast.LENGTH_LONG).show();	
		}
		else
		{	

		// The values actually posted are read again from the edit texts in getParams; these
		// arguments are not what is sent.
		login(mobileno.getText().toString(),password.getText().toString());	
		}
		
		break;

		case R.id.register:
			Intent i=new Intent(getApplicationContext(),Registration.class);
			startActivity(i);
			break;

		case R.id.forgot:
			Intent ii=new Intent(getApplicationContext(),ForgotPassword.class);
			startActivity(ii);
			break;
		}
}
	
	private void login(final String mobile, final String pass) {
		// Every login attempt goes through the app's one Volley queue.
		RequestQueue q = AppController.getInstance().getRequestQueue();
		// Volley delivers both listeners on the main thread, so they can show toasts and start
		// activities directly.
		StringRequest sr = new StringRequest(Request.Method.POST,url_login,
				new Response.Listener<String> (){
					@Override
					public void onResponse(String response) {
						System.out.println("response-------------->"+response);	
						try {
							JSONObject jsnobject = new JSONObject(response);
							// Android's getString returns a JSON number as text, so both 1 and "1"
							// parse to 1 here.
							int res = Integer.parseInt(jsnobject.getString("success"));
							if(res == 1){
								JSONArray jsonArray = jsnobject.getJSONArray("logindetails");
								// createUserLoginSession is called once per element; an empty
								// "logindetails" array skips it but still opens MyAccount.
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject jsonObject = jsonArray.getJSONObject(i);
									// getString throws JSONException if any key is missing, which
									// skips the navigation and only prints the trace.
									String name=jsonObject.getString("name");
									String email=jsonObject.getString("emailid");
									String mobileno=jsonObject.getString("mobilenumber");
									String id=jsonObject.getString("userid");
									String companyname=jsonObject.getString("companyname");
									String landmark=jsonObject.getString("landmark");
									String mandal=jsonObject.getString("mandal");
									String district=jsonObject.getString("district");
									String state=jsonObject.getString("state");
									String home_delivery=jsonObject.getString("home_delivery");
									String water_cans=jsonObject.getString("water_cans");
									String minaral_water=jsonObject.getString("minaral_water");
									String water_tanker=jsonObject.getString("water_tanker");
									session.createUserLoginSession(name, email,mobileno,id,companyname,landmark,mandal,district,state,home_delivery,water_cans,minaral_water,water_tanker);
								}
								Intent i = new Intent(getApplicationContext(),MyAccount.class);
								
								// CLEAR_TOP drops activities above an existing MyAccount, and
								// NEW_TASK is required when starting from the application context.
								i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);								
								i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(i);
								// Finishing removes the sign-in screen, so Back from MyAccount
								// does not return to it.
								finish();
							}else{
								// If the failure reply has no "message" key, a JSONException is
								// printed and no toast appears.
								Toast.makeText(getApplicationContext(), jsnobject.getString("message"), Toast.LENGTH_LONG).show();
							}
						}catch (JSONException e) {
							e.printStackTrace();
						}
					}
				},
				new Response.ErrorListener(){
					@Override
					public void onErrorResponse(VolleyError error) {
						 // On timeout or HTTP failure the user gets no feedback; the error is only
						 // printed.
						 error.printStackTrace();
					}
				}){
					
		
			@Override
			protected Map<String, String> getParams(){
			    Map<String, String> params = new HashMap<String,String>();
			    
				params.put("phno", mobileno.getText().toString());
				params.put("pwd", password.getText().toString());
				// the password is left out of the log
				System.out.println("params-------------->phno="+ params.get("phno"));
				
				return params; 	
			}
			
			};
			q.add(sr);
	}
	
}
