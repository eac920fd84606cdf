package com.evlaria.adapters;

import android.app.Activity;

/** The new projects' rows: a title and an image each, as MyPropertieAdapter shows them. */
public class NewprojectsAdapter extends MyPropertieAdapter {

	public NewprojectsAdapter(Activity activity, String[] titles, int[] images) {
		super(activity, titles, images);
	}
}
