/*
 * Turns two parallel arrays into list rows, inflating my_propertie_row and filling its text and
 * image from the same index.
 */
package com.evlaria.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlaria.WaterApp.R;

/** Rows of a title and an image, index i of each array making row i. */
public class MyPropertieAdapter extends BaseAdapter {
	private final Activity activity;
	private final String[] titles;
	private final int[] images;

	public MyPropertieAdapter(Activity activity, String[] titles, int[] images) {
		this.activity = activity;
		this.titles = titles;
		this.images = images;
	}

	@Override
	public int getCount() {
		// The row count comes from titles alone, so images needs at least as many entries or
		// getView fails for the extra rows.
		return titles.length;
	}

	@Override
	public Object getItem(int position) {
		return titles[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a null convertView is inflated; a recycled row is reused as it is and gets just a
		// new text and image.
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(R.layout.my_propertie_row, parent, false);
		}
		((TextView) convertView.findViewById(R.id.textView1)).setText(titles[position]);
		((ImageView) convertView.findViewById(R.id.imageView1)).setImageResource(images[position]);
		return convertView;
	}
}
