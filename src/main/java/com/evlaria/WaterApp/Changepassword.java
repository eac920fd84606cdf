/*
 * Lets a signed-in user change their password. The button handler checks that all three fields are
 * filled, then changepassword checks that the new and confirm values match, and only then posts a
 * form request through the app-wide Volley queue. The user id is read from the session in
 * onCreate, so onCreate must run before any click. The server's JSON reply is expected to carry a
 * "message" string, which is shown as a toast whatever it says.
 */
package com.evlaria.WaterApp;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

import org.json.JSONException;
import org.json.JSONObject;

public class Changepassword extends Activity implements View.OnClickListener {
	EditText oldpwd, newpwd,cpwd;
	Button changebutton;
	UserSessionManager session;
	String userid;
	/**
	 * Endpoint for the POST; the form fields it receives are built in getParams below.
	 */
	String changepwd_url = "https://waterapp-services.example/projects/waterapp/services/reresetpwd.php";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.changepassword);

		session = new UserSessionManager(getApplicationContext());
		oldpwd = (EditText) findViewById(R.id.oldpwd);
		newpwd = (EditText) findViewById(R.id.newpwd);
		cpwd = (EditText) findViewById(R.id.cpwd);
		changebutton = (Button) findViewById(R.id.changepwd);
		changebutton.setOnClickListener(this);

		HashMap<String, String> user = session.getUserDetails();
		// Read once here and sent as the "id" form field; if the session map has no "id" entry,
		// HashMap.get leaves this null.
		userid = user.get("id");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.changepwd:
			// TextUtils.isEmpty only rejects zero-length text, so a field holding just spaces
			// passes this check.
			if (!TextUtils.isEmpty(oldpwd.getText()) && !TextUtils.isEmpty(newpwd.getText())&& !TextUtils.isEmpty(cpwd.getText())) {
				changepassword(oldpwd.getText().toString(), newpwd.getText().toString(),cpwd.getText().toString());
			} else {
				Toast.makeText(getApplicationContext(), "empty.....", Toast.LENGTH_LONG).show();
			}
			break;
		}
	}

	private void changepassword(final String oldPwd, final String newPwd,final String cpwd) {
		// String.equals compares exactly, so "abc" and "abc " differ and no request is sent.
		if (!newPwd.equals(cpwd)) {
			Toast.makeText(getApplicationContext(), "Passwords do not match", Toast.LENGTH_LONG).show();
			return;
		}
		RequestQueue queue = AppController.getInstance().getRequestQueue();
		StringRequest sr = new StringRequest(Request.Method.POST, changepwd_url, new Response.Listener<String>() {
			@Override

			public void onResponse(String response) {

				JSONObject json;
				try {
					// A reply that is not JSON or lacks "message" throws JSONException, which is
					// only printed, so the user sees no toast.
					json = new JSONObject(response);
					String message = json.getString("message");
					Toast.makeText(getApplicationContext(), message,	Toast.LENGTH_LONG).show();
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {

				// Network and HTTP errors are only printed; the screen shows nothing.
				error.printStackTrace();
			}
		}) {
			@Override
			protected Map<String, String> getParams() {

				// Volley calls this while building the POST body, so the values are read from the
				// EditText fields at send time, not from the method's arguments; the confirm value
				// is not sent.
				Map<String, String> params = new HashMap<String, String>();
				params.put("oldpwd", oldpwd.getText().toString());
				params.put("newpwd", newpwd.getText().toString());
				params.put("id", userid);

				// only the parameter names are logged, never the passwords
				System.out.println("params-------------->" + params.keySet());

				return params;

			}

		};

		// The request runs asynchronously, so changepassword returns before any reply arrives.
		queue.add(sr);

	}

}
