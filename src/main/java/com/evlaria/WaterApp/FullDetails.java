/*
 * Supplier detail screen opened from the dashboard list. onCreate copies the string extras into
 * fields and writes them into labelled TextViews. It also wires two buttons that use the
 * supplier's mobile number: one opens a chooser for sending an SMS, the other places a call. The
 * extra keys must match those the dashboard puts in its intent.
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

public class FullDetails  extends Activity{
	
	/**
	 * Parallel five-entry arrays: each title pairs with the drawable at the same index.
	 */
	public static int[] prgmImages={R.drawable.ic_launcher,R.drawable.ic_launcher,R.drawable.ic_launcher,R.drawable.ic_launcher,R.drawable.ic_launcher};
    public static String[] prgmNameList={"Images","Quick Summery","Description","Location Map","Contact Advertiser"};
   

	String ramu,proname,mobile,larea,lmark,cntry,state,dist,mandal,dstatus,watercans,mwater,tanker;
	TextView pname,wc,mwc,wt,companyname,localarea,landmark,country,states,distics,mandals,homd;
	ArrayList prgmName;
	Context context;
	Button call,message;
	Uri urisingle;
	Bundle extras;
	String phone;
	
	
	
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.suplier_full_details);
       
        Intent intent = getIntent();
		// Get the extras (if there are any)
		extras = intent.getExtras();


		// Without extras every string stays null, and Java's string concatenation below prints it
		// literally, for example "Country : null".
		if (extras != null) {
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
		
		companyname = (TextView)findViewById(R.id.cname);
		pname = (TextView) findViewById(R.id.proname);
		localarea = (TextView)findViewById(R.id.larea);
		landmark = (TextView)findViewById(R.id.lmark);
		country = (TextView)findViewById(R.id.cntry);
		states = (TextView)findViewById(R.id.state);
		distics = (TextView)findViewById(R.id.dist);
		mandals = (TextView)findViewById(R.id.mandal);
		homd = (TextView)findViewById(R.id.hdlvry);
		wc = (TextView)findViewById(R.id.wc);
		mwc = (TextView)findViewById(R.id.mwc);
		wt = (TextView)findViewById(R.id.wt);
		
		companyname.setText("Company Name : "+ramu);
		pname.setText("Pro.Name   :  "+proname);
		localarea.setText("Local Area : "+larea);
		landmark.setText("Landmark : "+lmark);
		country.setText("Country : "+cntry);
		states.setText("State : "+state);
		distics.setText("District : "+dist);
		mandals.setText("Mandal : "+ramu);
		homd.setText("Home Delivery Available : "+dstatus);
		// These three show the raw values with no label.
		wc.setText(watercans);
		mwc.setText(mwater);
		wt.setText(tanker);
		
		call = (Button)findViewById(R.id.call);
		message = (Button)findViewById(R.id.msg);
		
		message.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Both buttons read the number from extras again rather than from the mobile
				// field, and do nothing when the screen was opened without extras.
				if (extras == null) {
					return;
				}
				String mob = extras.getString("mobile");
				
			   // ACTION_SENDTO with an smsto: URI limits the chooser to messaging apps; the body
			   // text is the fixed word "message".
			   Uri uri = Uri.parse("smsto:" + mob);
			   Intent i = new Intent(Intent.ACTION_SENDTO, uri);
			   i.putExtra(Intent.EXTRA_TEXT, "message");
			   startActivity(Intent.createChooser(i, "Choose an messenger :"));
				
			}
		});
		
		
		call.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							if (extras == null) {
								return;
							}
							// ACTION_CALL places the call at once instead of opening the dialer,
							// and Android requires the CALL_PHONE permission for it.
							Intent callIntent = new Intent(Intent.ACTION_CALL);
			                phone = extras.getString("mobile");
			                callIntent.setData(Uri.parse("tel:" + phone));
							// context is assigned at the end of onCreate, and clicks only arrive
							// after onCreate returns, so it is set by then.
							context.startActivity(callIntent);
							
						}
					});
		
		context=this;
		
		
    }

}
