/*
 * Builds the child clothes input screen: a base-country spinner filled from
 * R.array.child_clothes_countries, a size spinner, a destination spinner with an extra
 * all-countries entry, and a calculate button. onCreate hands this activity to
 * ChildClothesSizeSelectListener and ChildClothesSizeClickListener, and those same-package classes
 * can reach the package-private spinner and DatabaseHelper fields. onOptionsItemSelected handles
 * the toolbar's up arrow.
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

public class ChildClothesSizeInputActivity extends AppCompatActivity {
	
	ArrayList sizeList;
	/////////Components/////////////
	Toolbar toolbar;
	Spinner baseCountrySpinner;
	Spinner sizeSpinner;
	Spinner destCountrySpinner;

	/**
	 * Package-private and created in onCreate, so the listeners that receive this activity can
	 * reach it.
	 */
	DatabaseHelper sizeConverter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_child_clothes_size_input);

		
		sizeConverter = new DatabaseHelper(this);
		
        //Initialize the toolbar
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        // setSupportActionBar has to run first so the next two getSupportActionBar calls act on
        // this toolbar.
        setSupportActionBar(toolbar);
        
        // The up arrow enabled here reports clicks as android.R.id.home, which
        // onOptionsItemSelected handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.child_clothes_title));

		
		baseCountrySpinner = (Spinner) findViewById(R.id.CCSI_currCountrySp);
		baseCountrySpinner.setAdapter(new ArrayAdapter<>(this,
				R.layout.spinner_main, getResources().getStringArray(
						R.array.child_clothes_countries)));
		// onCreate sets no adapter on the size spinner; it is only looked up here.
		sizeSpinner = (Spinner) findViewById(R.id.CCSI_currSizeSp);
		
		baseCountrySpinner.setOnItemSelectedListener(new ChildClothesSizeSelectListener(this));

		
		
		destCountrySpinner = (Spinner) findViewById(R.id.CCSI_destCountrySp);
		// A mutable copy is needed because Arrays.asList gives a fixed-size list, and the add
		// below would throw UnsupportedOperationException on it.
		ArrayList countryList = new ArrayList(Arrays.asList(getResources().getStringArray(
				R.array.child_clothes_countries)));
		countryList.add(getString(R.string.all_countries));
		destCountrySpinner.setAdapter(new ArrayAdapter<>(this,
				R.layout.spinner_main, countryList));
		// The all-countries entry is last, so size()-1 preselects it; with 5 countries the list
		// has 6 entries and index 5 is chosen.
		destCountrySpinner.setSelection(countryList.size()-1);
		
		Button calculateButton = (Button) findViewById(R.id.CCSI_getSize);
		calculateButton.setOnClickListener(new ChildClothesSizeClickListener(this));
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_child_clothes_size_input, menu);
		// Returning true makes the inflated menu show.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		//Handling all toolbar menu clicks
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Goes to the parent activity declared for this one in the manifest; returning true
            // marks the click handled.
            NavUtils.navigateUpFromSameTask(this);
            return true;
        }

        // Any other item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }
	
}
