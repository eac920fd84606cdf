/*
 * Stores a supplier's details as strings in one private preferences file. Sign-in writes all keys
 * in one commit, readers get a map that has every key, and logout wipes the file and reopens the
 * dashboard.
 */
package com.evlaria.application;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.evlaria.WaterApp.DashboardActivity;

import java.util.HashMap;

/** The signed-in supplier's details, kept in SharedPreferences. */
public class UserSessionManager {
	private static final String PREF_NAME = "WaterAppSession";
	/**
	 * Order matters: createUserLoginSession pairs values[i] with KEYS[i], so a new key needs a
	 * parameter at the same position.
	 */
	private static final String[] KEYS = { "name", "email", "mobile", "id", "companyname", "landmark", "mandal",
			"district", "state", "home_delivery", "water_cans", "minaral_water", "water_tanker" };

	private final Context context;
	private final SharedPreferences pref;

	public UserSessionManager(Context context) {
		this.context = context;
		pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	}

	public void createUserLoginSession(String name, String email, String mobile, String id, String companyname,
			String landmark, String mandal, String district, String state, String home_delivery, String water_cans,
			String minaral_water, String water_tanker) {
		String[] values = { name, email, mobile, id, companyname, landmark, mandal, district, state, home_delivery,
				water_cans, minaral_water, water_tanker };
		SharedPreferences.Editor editor = pref.edit();
		for (int i = 0; i < KEYS.length; i++) {
			editor.putString(KEYS[i], values[i]);
		}
		// commit writes synchronously, so a getUserDetails call right after sees the new values.
		editor.commit();
	}

	public HashMap<String, String> getUserDetails() {
		HashMap<String, String> user = new HashMap<String, String>();
		for (String key : KEYS) {
			// Missing keys map to null instead of being left out; PrefManager relies on this to
			// treat a null id as signed out.
			user.put(key, pref.getString(key, null));
		}
		return user;
	}

	/** Clears the session and opens a new dashboard, which then shows the signed-out menu. */
	public void logoutUser() {
		pref.edit().clear().commit();
		Intent i = new Intent(context, DashboardActivity.class);
		// NEW_TASK lets this start from a context that is not an Activity; CLEAR_TOP removes
		// activities above an existing dashboard.
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(i);
	}
}
