/*
 * Account menu for a signed-in supplier, reached from the dashboard's slide menu. Each of its
 * three buttons leads to one place: the profile screen, the password screen, or sign-out.
 */
package com.evlaria.WaterApp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.evlaria.application.UserSessionManager;

public class MyAccount extends Activity implements View.OnClickListener {

	String name;
	Button profile,changepassword,logout;
	
	UserSessionManager session;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_account);
		
		session= new UserSessionManager(getApplicationContext());
		
		profile=(Button) findViewById(R.id.profile);
		changepassword = (Button) findViewById(R.id.changepassword);
		logout = (Button) findViewById(R.id.logout);
		
		profile.setOnClickListener(this);
		changepassword.setOnClickListener(this);
		logout.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.profile:
			startActivity(new Intent(getApplicationContext(),MyProfile.class));
			break;
		case R.id.changepassword:
			startActivity(new Intent(getApplicationContext(),Changepassword.class));
			break;
		case R.id.logout:
			startActivity(new Intent(getApplicationContext(),DashboardActivity.class));
			// startActivity only queues the launch, so the dashboard's onCreate, which reads the
			// session name, runs after logoutUser has returned.
			session.logoutUser();
			break;
		
		
	

		}

	}

}
