package com.evlaria.utils;

import android.content.Context;
import android.graphics.Typeface;

import com.evlaria.WaterApp.R;

public class Common {

	/** The icon font shipped in assets under the name that R.string.web_typeface gives. */
	public static Typeface webFontTypeface(Context context) {
		return Typeface.createFromAsset(context.getAssets(), context.getString(R.string.web_typeface));
	}
}
