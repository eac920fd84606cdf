/*
 * Shows each SlideData's title in a slide_list_item row, reusing recycled views, with the position
 * serving as the item id.
 */
package com.evlaria.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evlaria.WaterApp.R;
import com.evlaria.models.SlideData;

import java.util.List;

/** Rows of the dashboard's side menu. */
public class SlideAdapter extends BaseAdapter {
	private final Context context;
	private final List<SlideData> items;

	public SlideAdapter(Context context, List<SlideData> items) {
		this.context = context;
		// The list is kept by reference, so later changes to it show once the list view refreshes.
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view keeps its layout and only gets the new title.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.slide_list_item, parent, false);
		}
		((TextView) convertView.findViewById(R.id.tvTitle)).setText(items.get(position).getTitle());
		return convertView;
	}
}
