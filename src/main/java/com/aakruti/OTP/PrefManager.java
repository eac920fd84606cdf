package com.aakruti.OTP;

import android.content.Context;

import com.evlaria.application.UserSessionManager;

/** Tells whether a supplier is signed in; the dashboard stays open to guests either way. */
public class PrefManager {
	private final UserSessionManager session;

	public PrefManager(Context context) {
		session = new UserSessionManager(context);
	}

	public boolean checkLogin() {
		return session.getUserDetails().get("id") != null;
	}
}
