/*
 * Input screen for T-shirt sizes: the user picks a base country, a size in that country and an
 * output country, and a button sends all three to TShirtSizeOutputActivity. TShirtsCountryListener
 * refills the size spinner from DatabaseHelper whenever the base country changes.
 * TShirtsOutputClickListener reads the three spinners when the button is pressed. Both listeners
 * reach the spinners and the size list through this activity's package-visible fields.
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

public class TShirtsSizeInputActivity extends AppCompatActivity {

	/**
	 * Size strings for the current base country, replaced by TShirtsCountryListener on every
	 * base-country selection.
	 */
	ArrayList sizes;
	Spinner baseCountrySpinner;
	Spinner sizeSpinner;
	Spinner outCountrySpinner;
	DatabaseHelper sizeLookup;
	Toolbar toolbar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tshirts_size_input);
		sizeLookup = new DatabaseHelper(this);

		toolbar    = (Toolbar) findViewById(R.id.app_bar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R.string.tshirt_size_title);

		baseCountrySpinner = (Spinner) findViewById(R.id.TSI_currCountrySp);
		baseCountrySpinner.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_main, getResources().getStringArray(R.array.tshirts_countries)));

		sizeSpinner = (Spinner) findViewById(R.id.TSI_currSizeSp);
		// The size spinner has no adapter until the base spinner's first selection callback runs
		// this listener.
		baseCountrySpinner.setOnItemSelectedListener(new TShirtsCountryListener(this));

		outCountrySpinner = (Spinner) findViewById(R.id.TSI_destCountrySp);
		// The all_countries label is appended last, so its index is countries.size() - 1; with
		// five countries that is index 5.
		ArrayList<String> countries = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.tshirts_countries)));
		countries.add(getString(R.string.all_countries));
		outCountrySpinner.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_main, countries));
		// by default select options to show all countries
		outCountrySpinner.setSelection(countries.size()-1);

		Button getSizeButton = (Button) findViewById(R.id.TSI_getSize);
		// The click listener reads all three spinners at click time, so whatever is shown when the
		// button is pressed is what gets sent.
		getSizeButton.setOnClickListener(new TShirtsOutputClickListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_tshirts_size_input, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			NavUtils.navigateUpFromSameTask(this);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
