/*
 * Shows a dress shirt size converted from a base country into one destination country or into all
 * of them, as rows of a TableLayout. onCreate reads the base country, size and destination from
 * the launching Intent. It then fills a destination spinner with an extra all-countries entry,
 * selects the passed destination and attaches DressShirtSizeOutputSelectListener, which receives
 * the activity and the spinner. fillTable clears the table and rebuilds it from DatabaseHelper
 * queries; onCreate does not call it itself. The fields size, baseCountry and outCountry carry the
 * request from onCreate to fillTable.
 */
package com.braranor.sizeometer;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.braranor.sizeometer.constants.CountryColumns;
import com.braranor.sizeometer.database.DatabaseHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class DressShirtSizeOutputActivity extends AppCompatActivity {

	////////COMPONENTS///////////////
	Toolbar toolbar;
	DatabaseHelper sizeConverter;
	
	String size;
	String baseCountry;
	/**
	 * Either a country name or the all-countries label; fillTable calls equals on it, so it must
	 * be non-null by then.
	 */
	String outCountry;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dress_shirt_size_output);
		
		//Initialize the toolbar
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.dress_shirts_title));
		sizeConverter = new DatabaseHelper(this);
		
		// getStringExtra gives null for a missing key, so the sender must use exactly these three
		// names.
		baseCountry = getIntent().getStringExtra("BASE_COUNTRY");
		size = getIntent().getStringExtra("SIZE");
		outCountry = getIntent().getStringExtra("OUT_COUNTRY");
		Spinner destCountrySpinner = (Spinner) findViewById(R.id.DSSO_newCountrySp);
		// Mutable copy, since the fixed-size list from Arrays.asList cannot take the add below.
		ArrayList countryList = new ArrayList(Arrays.asList(getResources().getStringArray(
				R.array.dress_shirts_countries)));
		countryList.add(getString(R.string.all_countries));
		destCountrySpinner.setAdapter(new ArrayAdapter<>(this,
				R.layout.spinner_main, countryList));
		// CountryColumns.findIndex locates outCountry in the list so the spinner opens on the
		// destination that was passed in.
		destCountrySpinner.setSelection(CountryColumns.findIndex(countryList, outCountry));
		destCountrySpinner.setOnItemSelectedListener(new DressShirtSizeOutputSelectListener(this, destCountrySpinner));		
		
	}

	/**
	 * Fills the table with the sizes for the selected output country, or for all countries.
	 */
	final void fillTable() {
		
		((TextView) findViewById(R.id.DSSO_selectedSizeTV)).setText(size + " " + getString(R.string.size_in) + " " + baseCountry);

		// Rounds 5 dp to whole pixels: density 3.0 gives 15.5, cut to 15 px; density 1.5 gives
		// exactly 8 px.
		int pad = (int)(5 * getResources().getDisplayMetrics().density + 0.5f); 
		TableLayout table = (TableLayout) findViewById(R.id.DSSO_table);
		// Clearing first lets repeated calls replace the rows rather than stack new ones under the
		// old.
		table.removeAllViews();

		//In case user selected 'All countries' comparison.
		if (outCountry.equals(getString(R.string.all_countries))) {
			//There is a method to get all translations in the DatabaseHelper
			final ArrayList allSizes = sizeConverter.getDressShirtRows(baseCountry, size);
			
			// Row i takes its label from entry i here, so the lists in allSizes must follow this
			// array's order and be no longer than it.
			String[] outCountryArray = getResources().getStringArray(R.array.dress_shirts_countries);
			
			Spinner destCountrySpinner = (Spinner) findViewById(R.id.DSSO_newCountrySp);
			// INVISIBLE hides the spinner but keeps its layout space.
			destCountrySpinner.setVisibility(View.INVISIBLE);
			
			// The first inner list's length sets the row count; allSizes must hold at least one
			// list for get(0).
			for (int i = 0; i < ((ArrayList) allSizes.get(0)).size(); i++) {
				TableRow oneRow = new TableRow(this);
				
				TextView countryTV = new TextView(this);
				// Width 0 and weight 1, shared by both cells, give the two columns equal widths.
				TableRow.LayoutParams textViewParams = new TableRow.LayoutParams(
				        0, TableRow.LayoutParams.WRAP_CONTENT, 1f);
				countryTV.setLayoutParams(textViewParams);
				
				countryTV.setText(outCountryArray[i]);
				countryTV.setPadding(pad, pad, pad, pad);
				// With the next two calls, long country names stay on one line and end in an
				// ellipsis.
				countryTV.setMaxLines(1);
				countryTV.setEllipsize(TextUtils.TruncateAt.END);
				countryTV.setSingleLine(true);
				
				
				@SuppressWarnings("deprecation")
				TextView sizeTV = new TextView(this);
				sizeTV.setLayoutParams(textViewParams);
				

				//Several sizes for one country are concatenated in one TextView
				sizeTV.setText((CharSequence) ((ArrayList) allSizes.get(0)).get(i));
				// Sizes are joined with "-" and no spaces, unlike the shoe screen. Only a value
				// equal to the previous one is skipped, so "15", "15", "16" gives "15-16".
				for (int j = 1; j < allSizes.size(); j++) { 
					// get(i) is read from every list, so each must be at least as long as the
					// first.
					if (!((ArrayList) allSizes.get(j - 1)).get(i).equals(((ArrayList) allSizes.get(j)).get(i)))
						sizeTV.setText(sizeTV.getText().toString() + "-" + ((ArrayList) allSizes.get(j)).get(i));				
				}
				
				sizeTV.setPadding(pad, pad, pad, pad);
				sizeTV.setTypeface(Typeface.DEFAULT_BOLD);
				
				// setBackground exists only from API 16; older versions use the deprecated
				// setBackgroundDrawable.
				if (android.os.Build.VERSION.SDK_INT < 16) {
					countryTV.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.table_cell_shape));
					sizeTV.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.table_cell_shape));	
				} else {
					countryTV.setBackground(this.getResources().getDrawable(R.drawable.table_cell_shape));
					sizeTV.setBackground(this.getResources().getDrawable(R.drawable.table_cell_shape));	
				}
				
				oneRow.setLayoutParams(new TableRow.LayoutParams(
		                TableRow.LayoutParams.MATCH_PARENT,
		                TableRow.LayoutParams.WRAP_CONTENT
				));
				oneRow.setBackgroundColor(Color.TRANSPARENT);
				oneRow.addView(countryTV);
				oneRow.addView(sizeTV);
				
				table.addView(oneRow, new TableLayout.LayoutParams(
		                TableLayout.LayoutParams.MATCH_PARENT,
		                TableLayout.LayoutParams.WRAP_CONTENT));	
				
				
			}
			//In case user selected one country to show comparison. Most code here is analogous to the above.
		} else {
			// Values for outCountry alone; get(0) below needs the list to be non-empty.
			ArrayList outSize = sizeConverter.getDressShirtColumnValues(baseCountry, outCountry, size);
			TableRow oneRow = new TableRow(this);
			
			TextView countryTV = new TextView(this);
			TableRow.LayoutParams textViewParams = new TableRow.LayoutParams(
			        0, TableRow.LayoutParams.WRAP_CONTENT, 1f);
			countryTV.setLayoutParams(textViewParams);
			
			// The label is outCountry itself rather than an array entry.
			countryTV.setText(outCountry);
			countryTV.setPadding(pad, pad, pad, pad);
			countryTV.setMaxLines(1);
			countryTV.setEllipsize(TextUtils.TruncateAt.END);
			countryTV.setSingleLine(true);
			
			
			@SuppressWarnings("deprecation")
			TextView sizeTV = new TextView(this);
			sizeTV.setLayoutParams(textViewParams);
			

			sizeTV.setText((CharSequence) outSize.get(0));
			for (int j = 1; j < outSize.size(); j++) { 
				// Only neighbours are compared: "15", "16", "15" gives "15-16-15", while "15",
				// "15", "16" gives "15-16".
				if (!outSize.get(j - 1).equals(outSize.get(j)))
					sizeTV.setText(sizeTV.getText().toString() + "-" + outSize.get(j));				
			}
			
			sizeTV.setPadding(pad, pad, pad, pad);
			sizeTV.setTypeface(Typeface.DEFAULT_BOLD);
			
			if (android.os.Build.VERSION.SDK_INT < 16) {
				countryTV.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.table_cell_shape));
				sizeTV.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.table_cell_shape));	
			} else {
				countryTV.setBackground(this.getResources().getDrawable(R.drawable.table_cell_shape));
				sizeTV.setBackground(this.getResources().getDrawable(R.drawable.table_cell_shape));	
			}
			
			oneRow.setLayoutParams(new TableRow.LayoutParams(
	                TableRow.LayoutParams.MATCH_PARENT,
	                TableRow.LayoutParams.WRAP_CONTENT
			));
			oneRow.setBackgroundColor(Color.TRANSPARENT);
			oneRow.addView(countryTV);
			oneRow.addView(sizeTV);
			
			// This branch adds exactly one row.
			table.addView(oneRow, new TableLayout.LayoutParams(
	                TableLayout.LayoutParams.MATCH_PARENT,
	                TableLayout.LayoutParams.WRAP_CONTENT));				
			
		}
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_dress_shirt_size_output, menu);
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

		return super.onOptionsItemSelected(item);
	}
	

}
