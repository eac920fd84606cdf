/*
 * Shows the signed-in supplier's stored details. onCreate reads the map from UserSessionManager
 * and writes chosen entries into EditText fields. No network request is made, and nothing in this
 * class reads the fields back or saves them.
 */
package com.evlaria.WaterApp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.evlaria.application.UserSessionManager;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyProfile extends Activity {

	AlertDialogManager alert = new AlertDialogManager();
	UserSessionManager session;
	EditText nameW, emailW, mobileno, cname,lmark,village,mandals,dist,state;
	String Pname;
	JSONArray jsonArray;
	JSONObject jsnobject;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_profile);

		session = new UserSessionManager(getApplicationContext());

		nameW = (EditText) findViewById(R.id.name);
		emailW = (EditText) findViewById(R.id.email);
		mobileno = (EditText) findViewById(R.id.mobileno);
		cname = (EditText) findViewById(R.id.cname);
		lmark = (EditText) findViewById(R.id.lmark);
		village = (EditText) findViewById(R.id.cvillage);
		mandals = (EditText) findViewById(R.id.mandal);
		dist = (EditText) findViewById(R.id.district);

		// Keys are looked up by name and must match those the session manager stores; HashMap.get
		// returns null for any that are absent.
		HashMap<String, String> user = session.getUserDetails();
		String name = user.get("name");
		String email = user.get("email");
		String mobilen = user.get("mobile");
		String companyname = user.get("companyname");
		String landmark = user.get("landmark");
		String mandal = user.get("mandal");
		String district = user.get("district");
		String state = user.get("state");
		String condelivery = user.get("home_delivery");
		String cans = user.get("water_cans");
		String minewater = user.get("minaral_water");
		String tanker = user.get("water_tanker");
		
		// Each field is filled once per activity instance, so later session changes show only
		// after the screen is created again.
		nameW.setText(name);
		emailW.setText(email);
		mobileno.setText(mobilen);
		cname.setText(companyname);
		lmark.setText(landmark);
		village.setText(mandal);
		mandals.setText(district);
		dist.setText(state);
		
	}

}
