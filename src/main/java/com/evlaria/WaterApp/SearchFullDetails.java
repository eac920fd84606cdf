/*
 * Shows one supplier's details, passed in the launching Intent's extras, and lets the user text or
 * phone that supplier's mobile number. onCreate copies the extras into string fields, writes them
 * into the layout's text views (most with a label prefix), then attaches two click listeners. The
 * message button opens a chooser for an "smsto:" send intent. The call button starts an
 * ACTION_CALL "tel:" intent through the context field, which onCreate assigns as its last step.
 */
package com.evlaria.WaterApp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

public class SearchFullDetails extends Activity {

	
	/**
	 * Filled from the extras in onCreate; each stays null when there are no extras or its key is
	 * absent.
	 */
	String  dist,state,dstatus,cntry,watercans,tanker,ramu,proname,larea,lmark,mobile,phone;
	 TextView pname,localarea,companyname,landmark,country,states,distics,mandals,homd,wc,mwc,wt;
	  Button call,message; 
	  public static int[] prgmImages={R.drawable.ic_launcher, R.drawable.ic_launcher,
					  R.drawable.ic_launcher,R.drawable.ic_launcher,R.drawable.ic_launcher};
	  public static String[] prgmNameList={"Images","Quick Summery","Description","Location Map",
	    "Contact Advertiser", };
	  	String mwater,mandal;
		Context context;
		Bundle extras;
		 ArrayList prgmName;
		 Uri urisingle;

	@Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	      	        setContentView(R.layout.suplier_full_details);
	  		
	  	
	  		  Intent intent = getIntent();

	  		  extras = intent.getExtras();      
	  		// With no extras every string field stays null, and the labelled lines below then
	  		// read, for example, "State : null", because string concatenation prints null as text.
	  		if (extras != null) 
	  		{  
	  		ramu = extras.getString("cname");
	  			mobile = extras.getString("mobile");
	  			proname = extras.getString("proname");
	  			larea = extras.getString("larea");
	  			lmark = extras.getString("lmark");
	  			dist = extras.getString("dist");
	  			state = extras.getString("state");
	  			dstatus = extras.getString("dstatus");
	  			cntry = extras.getString("country");
	  			watercans = extras.getString("watercan");
	  			mwater = extras.getString("mwater");
	  			tanker = extras.getString("tanker");   
	  			}
	  		
	  		   
			companyname=(TextView)findViewById(R.id.cname);
			 pname=(TextView)findViewById(R.id.proname);
			localarea=(TextView)findViewById(R.id.larea);
			 landmark=(TextView)findViewById(R.id.lmark);
			 country=(TextView)findViewById(R.id.cntry);
			 states=(TextView)findViewById(R.id.state);
			distics=(TextView)findViewById(R.id.dist);
			 mandals=(TextView)findViewById(R.id.mandal);
			homd=(TextView)findViewById(R.id.hdlvry);
			wc=(TextView)findViewById(R.id.wc);
			mwc=(TextView)findViewById(R.id.mwc);
			wt=(TextView)findViewById(R.id.wt);
		
			companyname.setText("Company Name : "+ramu);
			pname.setText("Pro.Name   :  "+proname);
			localarea.setText("Local Area : "+larea);
			landmark.setText("Landmark : "+lmark);
			country.setText("Country : "+cntry);
			states.setText("State : "+state);
		   distics.setText("District : "+dist);
		   mandals.setText("Mandal : "+ramu);
		homd.setText("Home Delivery Available : "+dstatus);
			// These three views get the raw extra values with no label prefix.
			wc.setText(watercans);
			mwc.setText(mwater);
			wt.setText(tanker);
			
			call=(Button)findViewById(R.id.call);
			message=(Button)findViewById(R.id.msg);
		message.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v){
					
				// The number is read from the extras again at click time, not from the mobile
				// field.
				Uri uri = Uri.parse("smsto:"+extras.getString("mobile"));
					 Intent smsIntent = new Intent(android.content.Intent.ACTION_SENDTO, uri);
					 smsIntent.putExtra(Intent.EXTRA_TEXT, "message"); 
					 // A chooser is shown on each tap, so the user picks the messaging app every
					 // time.
					 startActivity(Intent.createChooser(smsIntent, "Choose an messenger :"));
					 
				}
			});
		call.setOnClickListener(new View.OnClickListener(){
			
			@Override
			public void onClick(View v){
					
		// ACTION_CALL places the call directly rather than opening the dialer, which needs the
		// CALL_PHONE permission.
		Intent callIntent = new Intent(Intent.ACTION_CALL);
									    	callIntent.setData(Uri.parse("tel:"+extras.getString("mobile")));
									    	// This works only because context is assigned at the
									    	// end of onCreate, before any click can be delivered.
									    	context.startActivity(callIntent);
					
						} });

	  		   // Must stay inside onCreate; clicks arrive only after onCreate returns, so
	  		   // assigning it last is enough for the call listener.
	  		   context =this; 
			 }
	  
	  	  	
	 
}
