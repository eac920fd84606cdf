package com.evlaria.WaterApp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evlaria.adapters.NewprojectsAdapter;

import java.util.ArrayList;

public class NewProjects extends Activity {
    Context context;
    ArrayList prgmName;
    /**
     * Titles and images are parallel arrays, so keep both at the same length (9 here) so each row
     * index pairs one title with one image.
     */
    public static String[] prgmNameList = {"Title_1","Title_2","Title_3","Title_4"
            ,"Title_5","Title_6","Title_7","Title_8","Title_9"};
    public static int[] prgmImages={R.drawable.duplicateimg,R.drawable.duplicateimg,R.drawable.duplicateimg
            ,R.drawable.duplicateimg,R.drawable.duplicateimg,R.drawable.duplicateimg,R.drawable.duplicateimg
            ,R.drawable.duplicateimg,R.drawable.duplicateimg};
    ListView lv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the layout first, since findViewById only searches the current content view.
        setContentView(R.layout.new_projects);
        this.context = this;
        lv = (ListView)findViewById(R.id.listView);
        lv.setAdapter(new  NewprojectsAdapter(NewProjects.this,prgmNameList,prgmImages));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                              @Override
                                              public void onItemClick(AdapterView<?> parent, View view,
                                                                      int position, long id) {
                                                  // Every row opens FullDetails the same way; position
                                                  // and id are not put in the intent, so the detail
                                                  // screen cannot tell which row was tapped.
                                                  Intent projectdetails = new Intent(getApplicationContext(),FullDetails.class);
                                                  startActivity(projectdetails);


                                              }
                                          });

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
            case R.id.search:
                // Unlike the property details screen, search here opens the Search screen before
                // the item is marked handled.
                Intent searchpage = new Intent(getApplicationContext(),Search.class);
                startActivity(searchpage);
                // Search action
                return true;

            // Other items, including any added to the new_projects menu, go to the default
            // handling.
            default:
                return super.onOptionsItemSelected(item);
        }

    }
}
