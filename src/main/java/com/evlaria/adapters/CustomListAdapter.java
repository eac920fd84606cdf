/*
 * Feeds a list view with rows built from a list of Movie objects, each row showing a network
 * thumbnail and text taken from the item's getters. Count, item and id come straight from the
 * list, and the id is the position. getView inflates the row layout only when no recycled view is
 * supplied, then looks up and fills every view on each call. clear empties the list and tells the
 * view to redraw.
 */
package com.evlaria.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.evlaria.WaterApp.R;
import com.evlaria.application.AppController;
import com.evlaria.models.Movie;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.List;

public class CustomListAdapter extends BaseAdapter {
	private Activity activity;
	private LayoutInflater inflater;
	/**
	 * Kept by reference from the constructor, so clear also empties the caller's list.
	 */
	private List<Movie> movieItems;
	ImageLoader mImageLoader;
    /**
     * Fetched once, when the adapter is built, from the app-wide AppController.
     */
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();
	 static class UserHolder{
		   Button phonecall;
	}
	 
	 /**
	  * Shared fields overwritten by every getView call; after a call they point at the last row
	  * bound.
	  */
	 NetworkImageView thumbNail;
	 TextView title,rating,year,city,state,contactno,genre,delivery;
	Button message;
	
	
	
	public CustomListAdapter(Activity activity, List<Movie> movieItems) {
		this.activity = activity;
		this.movieItems = movieItems;
	}

	@Override
	public int getCount() {
		return movieItems.size();
	}

	@Override
	public Object getItem(int location) {
		return movieItems.get(location);
	}

	@Override
	public long getItemId(int position) {
		// Ids follow position, so an item's id changes when items before it are removed.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// Rows are inflated only when the list has no recycled view to reuse.
		if (convertView == null) {
			UserHolder holder = new UserHolder();
			inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.cusiomproject, null);
		}

		// views of the row being shown, also when it is recycled
 		thumbNail = (NetworkImageView) convertView
					.findViewById(R.id.imageView1);
			title = (TextView) convertView.findViewById(R.id.title);
			rating = (TextView) convertView.findViewById(R.id.proname);
			year = (TextView) convertView.findViewById(R.id.localarea);
            city = (TextView) convertView.findViewById(R.id.city);
			state = (TextView) convertView.findViewById(R.id.statepin);
			contactno= (TextView) convertView.findViewById(R.id.contactnumber);
		delivery=(TextView) convertView.findViewById(R.id.delivery);

		// getting movie data for the row
		Movie m = movieItems.get(position);

		// thumbnail image
		thumbNail.setImageUrl(m.getThumbnailUrl(), imageLoader);
		System.out.println("thumbNail===============>"+thumbNail);

		// title
		title.setText(m.getTitle());
		
		rating.setText("Pro.Name : " +m.getRating());
		
		// Joins two getters, so values "A" and "B" show as "A , B".
		year.setText(m.getYear()+" , " +m.getLandmark());
		
		city.setText( m.getDist());
		// A state "S" and pincode "5" show as "S-5".
		state.setText(m.getState()+"-" +m.getPincode());
		contactno.setText("Mobile No : " +m.getMobileno());
		delivery.setText("Home Delivery Status :" +m.getDelivery());
		
		return convertView;
	}



	public void clear() {
		movieItems.clear();
		// Makes the list view ask getCount again, which now returns 0, and redraw with no rows.
		notifyDataSetChanged();
	}

	private void startActivity(Intent callIntent) {
	}



}
