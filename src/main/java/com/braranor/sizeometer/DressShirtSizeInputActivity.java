/*
 * Builds the dress shirt input screen: a base-country spinner from R.array.dress_shirts_countries,
 * a size spinner, a destination spinner ending in an all-countries entry, and a calculate button.
 * onCreate gives this activity to DressShirtSizeSelectListener and DressShirtSizeClickListener,
 * which share its package and can reach the package-private spinner and DatabaseHelper fields.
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

public class DressShirtSizeInputActivity extends AppCompatActivity {
	
	ArrayList sizeList;
	//////////////////////Components//////////////////////////
	Toolbar toolbar;
	Spinner baseCountrySpinner;
	Spinner sizeSpinner;
	Spinner destCountrySpinner;
		
	/**
	 * Created in onCreate; package-private so the listeners holding this activity can reach it.
	 */
	DatabaseHelper sizeConverter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dress_shirt_size_input);
		sizeConverter = new DatabaseHelper(this);

		toolbar = (Toolbar) findViewById(R.id.app_bar);
        // Must precede getSupportActionBar so the title and up arrow apply to this toolbar.
        setSupportActionBar(toolbar);
        
        // Up-arrow clicks arrive as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.dress_shirts_title));

		
		baseCountrySpinner = (Spinner) findViewById(R.id.DSSI_currCountrySp);
		baseCountrySpinner.setAdapter(new ArrayAdapter<>(this,
				R.layout.spinner_main, getResources().getStringArray(
						R.array.dress_shirts_countries)));
		// onCreate sets no adapter on the size spinner; it is only looked up here.
		sizeSpinner =  (Spinner) findViewById(R.id.DSSI_currSizeSp);
	
		baseCountrySpinner.setOnItemSelectedListener(new DressShirtSizeSelectListener(this));
		
		destCountrySpinner = (Spinner) findViewById(R.id.DSSI_destCountrySp);
		
		// A mutable ArrayList is required because Arrays.asList returns a fixed-size list that
		// would throw on add.
		ArrayList countryList = new ArrayList(Arrays.asList(getResources().getStringArray(
				R.array.dress_shirts_countries)));
		countryList.add(getString(R.string.all_countries));
		destCountrySpinner.setAdapter(new ArrayAdapter<>(this,
				R.layout.spinner_main, countryList));
		// The appended all-countries entry is last, so size()-1 preselects it; 6 countries give 7
		// entries and index 6.
		destCountrySpinner.setSelection(countryList.size()-1);		
		
		Button calculateButton = (Button) findViewById(R.id.DSSI_getSize);
		calculateButton.setOnClickListener(new DressShirtSizeClickListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_dress_shirt_size_input, menu);
		// Returning true makes the menu show.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		//Handling all toolbar menu clicks
		int id = item.getItemId();

        if (id == android.R.id.home) {
            // Navigates to the parent activity declared in the manifest; true marks the click
            // handled.
            NavUtils.navigateUpFromSameTask(this);
            return true;
        }

		// Other items fall through to the default handling.
		return super.onOptionsItemSelected(item);
	}

}
