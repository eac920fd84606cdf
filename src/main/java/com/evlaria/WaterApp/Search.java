/*
 * Searches suppliers by the text in an autocomplete box, whose suggestions come from a fixed
 * array, and lists the results. Each button click posts the current text as "name" to a search
 * service. The handler parses the "suppliervalues" array into Movie objects, adds them to
 * movieList and refreshes the CustomListAdapter, which was built over that list. Tapping a row
 * copies that entry's fields into Intent extras and opens SearchFullDetails.
 */
package com.evlaria.WaterApp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;

import com.evlaria.adapters.CustomListAdapter;
import com.evlaria.models.Movie;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Search extends Activity{
	/**
	 * The adapter was constructed with this list, and the search handler adds to it; row clicks
	 * index into it by position.
	 */
	private List<Movie> movieList = new ArrayList<Movie>();
	Button imgbtn;
	private CustomListAdapter cadapter;
	ListView searchlv;
	AutoCompleteTextView actv;
	RequestQueue queue;
	StringRequest sr;
	String url="http://api.example/projects/waterapp/services/getsearchresults.php?";
	/**
	 * These fixed strings are the only autocomplete suggestions; any text can still be typed and
	 * sent.
	 */
	private static final String[] COUNTRIES = new String[] {
	    "Belgium", "France", "France_", "Italy", "Germany", "Spain"
	};
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search);
        actv= (AutoCompleteTextView) findViewById(R.id.autoCompleteTextView1);
        searchlv=(ListView)findViewById(R.id.searchlist);
        cadapter = new CustomListAdapter(this, movieList);
		searchlv.setAdapter(cadapter);
		searchlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				movieList.get(position).getThumbnailUrl();
				String cname=movieList.get(position).getTitle();
				String mobile=movieList.get(position).getMobileno();
				// The model's fields are reused as the parser below fills them: title holds the
				// company name, rating holds the person's name and year holds the area.
				String proname=movieList.get(position).getRating();
				String area=movieList.get(position).getYear();
				String landmark=movieList.get(position).getLandmark();
				String district=movieList.get(position).getDist();
				String state=movieList.get(position).getState();
				String ds=movieList.get(position).getDelivery();
				String country=movieList.get(position).getCountry();
				String watercan=movieList.get(position).getWatercans();
				String mineralwater=movieList.get(position).getMinwater();
				String watertanker=movieList.get(position).getTanker();
					// The extra keys here must match what SearchFullDetails reads. The name
					// travels as "proname" and the area as "larea".
					Intent r=new Intent(getApplicationContext(),SearchFullDetails.class);
					r.putExtra("cname", cname);
					r.putExtra("mobile", mobile);
					r.putExtra("proname", proname);
					r.putExtra("larea", area);
					r.putExtra("lmark", landmark);
					r.putExtra("dist", district);
					r.putExtra("state", state);
					r.putExtra("dstatus", ds);
					r.putExtra("country", country);
					r.putExtra("watercan", watercan);
					r.putExtra("mwater", mineralwater);
					r.putExtra("tanker", watertanker);
					startActivity(r);
				
				
			}

		});
        imgbtn=(Button)findViewById(R.id.imageButton1);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, 
                android.R.layout.simple_dropdown_item_1line, COUNTRIES);
        actv.setAdapter(adapter);
		queue = Volley.newRequestQueue(getApplicationContext());
		queue = Volley.newRequestQueue(this);
      
        
        imgbtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A new request is built on each click, so getParams reads whatever text is in the
				// box when it is sent.
				StringRequest sr = new StringRequest(Request.Method.POST, url,
						new Response.Listener<String>() {
	
							public void onResponse(String response) {
								
								System.out.println("response-------------->"
										+ response);
								try {
									JSONObject jsnobject = new JSONObject(response);
									JSONArray jsonArray = jsnobject.getJSONArray("suppliervalues");
									System.out.println("=======================>"+jsonArray);
									cadapter.clear();
									for (int i = 0; i < jsonArray.length(); i++) {
										
										
										 JSONObject obj = jsonArray.getJSONObject(i);
										 
										 Movie movie = new Movie();
										
									 // Maps each JSON key onto a model setter. Pincode and
									 // attachment are stored but are not among the row-click
									 // extras.
									 movie.setThumbnailUrl(obj.getString("attachment"));
										movie.setTitle(obj
												.getString("companyname"));
										movie.setRating(obj
												.getString("name"));
										movie.setYear(obj.getString("area"));
										movie.setLandmark(obj.getString("landmark"));
										
										
										movie.setDist(obj.getString("district"));
										movie.setState(obj.getString("state"));
										movie.setPincode(obj.getString("pincode"));
										movie.setMobileno(obj.getString("mobile"));
										movie.setDelivery(obj.getString("delivery_status"));
										movie.setCountry(obj.getString("country"));
										movie.setWatercans(obj.getString("water_cans"));
										movie.setMinawater(obj.getString("minaral_water"));
										movie.setTankers(obj.getString("water_tanker"));
										movieList.add(movie);
	
									}
	
								} catch (JSONException e) {
									e.printStackTrace();
								}
	
								// Runs after the try, so rows parsed before any JSON error are
								// still shown.
								cadapter.notifyDataSetChanged();
								
							}
						}, new Response.ErrorListener() {
	
							@Override
							public void onErrorResponse(VolleyError ramu) {
								ramu.printStackTrace();
							}
						})
				{
					@Override
					protected Map<String, String> getParams() {
						Map<String, String> params = new HashMap<String, String>();
	
						// The search term is sent exactly as typed, without trimming.
						params.put("name", actv.getText().toString());
	
	
						System.out.println("params-------------->" + params);
	
						return params;
					}
				};
				queue.add(sr);
				
			
				
			}
		});
		
    }
}
