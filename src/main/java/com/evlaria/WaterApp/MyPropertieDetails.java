package com.evlaria.WaterApp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.evlaria.adapters.MyPropertieAdapter;

import java.util.ArrayList;

public class MyPropertieDetails extends Activity {
    Context context;
    ArrayList prgmName;
    /**
     * Titles and images are parallel arrays handed to the adapter together, so keep both at the
     * same length (9 here) so index i names and pictures the same row.
     */
    public static String[] prgmNameList = {"Title_1","Title_2","Title_3","Title_4"
            ,"Title_5","Title_6","Title_7","Title_8","Title_9"};
    public static int[] prgmImages={R.drawable.myprop,R.drawable.myprop,R.drawable.myprop
            ,R.drawable.myprop,R.drawable.myprop,R.drawable.myprop,R.drawable.myprop
            ,R.drawable.myprop,R.drawable.myprop};
    ListView lv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the list lookup finds no view.
        setContentView(R.layout.my_propertie_details);
        this.context = this;
        lv = (ListView)findViewById(R.id.listView);
        lv.setAdapter(new  MyPropertieAdapter(MyPropertieDetails.this,prgmNameList,prgmImages));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.new_projects, menu);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Called when an item in the action bar is selected.
     * <p/>
     * This method is also valid when action buttons are in the overflow
     * menu.
     *
     * @param item The action bar button being selected.
     * @return Whether the selection could be processed by this
     *         receiver.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // Handle action buttons
        switch (item.getItemId()) {
            // Search is consumed here without opening anything; returning true stops the default
            // handling.
            case R.id.search:
                // Search action
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }
}
