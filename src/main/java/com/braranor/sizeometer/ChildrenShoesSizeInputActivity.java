/*
 * Builds the children's shoe input screen: a base-country spinner from
 * R.array.child_shoes_countries, a size spinner, a destination spinner ending in an all-countries
 * entry, and a calculate button wired to ChildrenShoesSizeClickListener. childType comes from the
 * CHILD_TYPE extra of the launching Intent, and the listeners receive this activity, so they can
 * reach its package-private fields. onOptionsItemSelected handles the toolbar's up arrow.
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

import com.braranor.sizeometer.constants.CountryColumns;
import com.braranor.sizeometer.database.DatabaseHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class ChildrenShoesSizeInputActivity extends AppCompatActivity {
	
	ArrayList sizeList;
	//////////COMPONENTS//////////
	Toolbar toolbar;
	Spinner baseCountrySpinner;
	Spinner sizeSpinner;
	Spinner destCountrySpinner;
	
	DatabaseHelper sizeConverter;
	/**
	 * Starts at the default and is overwritten in onCreate; the default also applies when the
	 * Intent has no CHILD_TYPE extra.
	 */
	int childType = CountryColumns.DEFAULT_CHILD_TYPE;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_children_shoes_size_input);

		
		//Initialize the toolbar
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        // setSupportActionBar must come before the getSupportActionBar calls so they act on this
        // toolbar.
        setSupportActionBar(toolbar);
        
        // Up-arrow clicks arrive as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.child_shoes_title));

		// getIntExtra returns the second argument when the key is missing, so childType always
		// holds a value.
		childType = getIntent().getIntExtra("CHILD_TYPE", CountryColumns.DEFAULT_CHILD_TYPE);
		
		sizeConverter = new DatabaseHelper(this);
		
		baseCountrySpinner = (Spinner) findViewById(R.id.CSSI_currCountrySp);
		baseCountrySpinner.setAdapter(new ArrayAdapter<>(this,
				R.layout.spinner_main, getResources().getStringArray(
						R.array.child_shoes_countries)));
		baseCountrySpinner.setOnItemSelectedListener(new ChildrenShoesSizeSelectListener(this));
		// onCreate sets no adapter on the size spinner; it is only looked up here.
		sizeSpinner =  (Spinner) findViewById(R.id.CSSI_currSizeSp);		
		
		destCountrySpinner = (Spinner) findViewById(R.id.CSSI_destCountrySp);
		// Copied into an ArrayList because the fixed-size list from Arrays.asList would reject the
		// add below.
		ArrayList countryList = new ArrayList(Arrays.asList(getResources().getStringArray(
				R.array.child_shoes_countries)));
		countryList.add(getString(R.string.all_countries));
		destCountrySpinner.setAdapter(new ArrayAdapter<>(this,
				R.layout.spinner_main, countryList));
		// The all-countries entry is last, so size()-1 preselects it; 4 countries give 5 entries
		// and index 4.
		destCountrySpinner.setSelection(countryList.size()-1);		
		
		Button calculateButton = (Button) findViewById(R.id.CSSI_getSize);
		calculateButton.setOnClickListener(new ChildrenShoesSizeClickListener(this));
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_children_shoes_size_input, menu);
		// Returning true makes the menu show.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		//Handling all toolbar menu clicks
		int id = item.getItemId();

        if (id == android.R.id.home) {
            // Navigates to the manifest-declared parent activity; true marks the click handled.
            NavUtils.navigateUpFromSameTask(this);
            return true;
        }
		// Other items fall through to the default handling.
		return super.onOptionsItemSelected(item);
	}

}
