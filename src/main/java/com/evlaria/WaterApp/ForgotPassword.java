/*
 * Lets a supplier ask for a new password. A click checks that the number field is not empty, posts
 * the number as form parameter phno through the app's single Volley queue, and toasts the message
 * field of the JSON reply.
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
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Forgot-password screen: posts the registered mobile number and shows the services' answer.
 */
public class ForgotPassword extends Activity implements View.OnClickListener {
	EditText mobileno;
	Button send;
	final String url_forgot = "https://api.example/projects/waterapp/services/forgotpwd.php?";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forgot_password);
		mobileno = (EditText) findViewById(R.id.fpassword);
		send = (Button) findViewById(R.id.button1);
		send.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// An empty field stops here with a toast, so no request is queued.
		if (TextUtils.isEmpty(mobileno.getText())) {
			Toast.makeText(getApplicationContext(), "empty.....", Toast.LENGTH_LONG).show();
			return;
		}
		StringRequest sr = new StringRequest(Request.Method.POST, url_forgot, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				try {
					// A reply that is not JSON, or has no message field, only prints a stack
					// trace, and the user sees no toast.
					JSONObject json = new JSONObject(response);
					Toast.makeText(getApplicationContext(), json.getString("message"), Toast.LENGTH_LONG).show();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// Network and HTTP failures are only printed; nothing is shown on screen.
				error.printStackTrace();
			}
		}) {
			@Override
			protected Map<String, String> getParams() {
				Map<String, String> params = new HashMap<String, String>();
				params.put("phno", mobileno.getText().toString());
				return params;
			}
		};
		// AppController.getInstance is null until the application's onCreate has run, so this
		// depends on that having happened.
		AppController.getInstance().addToRequestQueue(sr);
	}
}
