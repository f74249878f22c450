/*
 * Builds the dress size input screen: a base-country spinner from R.array.dress_countries, a size
 * spinner, a destination spinner ending in an all-countries entry, and a calculate button.
 * onCreate passes this activity to DressSizeSelectListener and DressSizeClickListener, which share
 * its package and can reach the package-private spinner and DatabaseHelper fields.
 * onOptionsItemSelected handles the toolbar's up arrow.
 */
package com.braranor.sizeometer;

import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.braranor.sizeometer.database.DatabaseHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class DressSizeInputActivity extends AppCompatActivity {
	
	ArrayList sizeList;
	
	//////////COMPONENTS///////////
	Toolbar toolbar;
	Spinner baseCountrySpinner;
	Spinner sizeSpinner;
	Spinner destCountrySpinner;
	
	/**
	 * Created in onCreate; package-private so the listeners that get this activity can use it.
	 */
	DatabaseHelper sizeConverter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dress_size_input);
		
		//Initialize the toolbar
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        // Must come before getSupportActionBar so the title and up arrow go to this toolbar.
        setSupportActionBar(toolbar);
        
        // Up-arrow clicks arrive as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.dress_size_title));
        
		sizeConverter = new DatabaseHelper(this);
				
		baseCountrySpinner = (Spinner) findViewById(R.id.DSI_currCountrySp);
		baseCountrySpinner.setAdapter(new ArrayAdapter<>(this,
				R.layout.spinner_main, getResources().getStringArray(
						R.array.dress_countries)));
		
		baseCountrySpinner.setOnItemSelectedListener(new DressSizeSelectListener(this));
		
		// onCreate sets no adapter on the size spinner; it is only looked up here.
		sizeSpinner =  (Spinner) findViewById(R.id.DSI_currSizeSp);
	
		destCountrySpinner = (Spinner) findViewById(R.id.DSI_destCountrySp);
		// Copied into an ArrayList because the fixed-size list from Arrays.asList would throw on
		// the add below.
		ArrayList countryList = new ArrayList(Arrays.asList(getResources().getStringArray(
				R.array.dress_countries)));
		countryList.add(getString(R.string.all_countries));
		destCountrySpinner.setAdapter(new ArrayAdapter<>(this,
				R.layout.spinner_main, countryList));
		// The all-countries entry is appended last, so size()-1 preselects it; 8 countries give 9
		// entries and index 8.
		destCountrySpinner.setSelection(countryList.size()-1);		
		
	
		Button calculateButton = (Button) findViewById(R.id.DSI_getSize);
		calculateButton.setOnClickListener(new DressSizeClickListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_dress_size_input, menu);
		// Returning true makes the menu show.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        //Handling all toolbar menu clicks
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Goes to the parent activity declared in the manifest; true marks the click handled.
            NavUtils.navigateUpFromSameTask(this);
            return true;
        }

        // Other items fall through to the default handling.
        return super.onOptionsItemSelected(item);
	}
	
}
