/*
 * Shows what a T-shirt size from one country corresponds to, either in a single other country or
 * in every listed country. onCreate reads the BASE_COUNTRY, SIZE and OUT_COUNTRY extras, fills the
 * output-country spinner and registers TShirtOutputItemListener. That listener stores each chosen
 * country in outCountry and calls populateTable, which rebuilds the table from DatabaseHelper
 * results. onCreate never calls populateTable itself, so the first table comes from the spinner's
 * initial selection callback.
 */
package com.braranor.sizeometer;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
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

public class TShirtSizeOutputActivity extends AppCompatActivity {

	Toolbar toolbar;
	/**
	 * Used by populateTable: getTshirtRows serves the all-countries case and getTshirtColumnValues
	 * the single-country case.
	 */
	DatabaseHelper sizeLookup;
	String size;
	String baseCountry;
	/**
	 * Starts as the OUT_COUNTRY extra and is overwritten by TShirtOutputItemListener on every
	 * selection.
	 */
	String outCountry;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tshirt_size_output);

		toolbar    = (Toolbar) findViewById(R.id.app_bar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R.string.tshirt_size_title);

		sizeLookup = new DatabaseHelper(this);
		baseCountry = getIntent().getStringExtra("BASE_COUNTRY");
		size = getIntent().getStringExtra("SIZE");
		outCountry = getIntent().getStringExtra("OUT_COUNTRY");

		Spinner outSpinner = (Spinner) findViewById(R.id.TSO_newCountrySp);
		// Built the same way as the input screen's output list, tshirts_countries with the
		// all_countries label appended, so a value picked there exists here too.
		ArrayList<String> countries = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.tshirts_countries)));
		countries.add(getString(R.string.all_countries));
		outSpinner.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_main, countries));

		outSpinner.setSelection(CountryColumns.findIndex(countries, outCountry));
		// The listener is attached after setSelection. The spinner still reports its first
		// selection once laid out, and that callback draws the first table.
		outSpinner.setOnItemSelectedListener(new TShirtOutputItemListener(this, outSpinner));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_tshirt_size_output, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar's up arrow goes back to the parent activity through NavUtils; every other
		// item falls through to the default handling.
		if (item.getItemId() == android.R.id.home) {
			NavUtils.navigateUpFromSameTask(this);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	final void populateTable() {
		TextView selectedSize = (TextView) findViewById(R.id.TSO_selectedSizeTV);
		// Header line: for example, size "L" and base "UK" give "L", the size_in string and "UK",
		// separated by single spaces.
		selectedSize.setText(size + " " + getString(R.string.size_in) +" " + baseCountry);

		int paddingInDp = 5;
		final float scale = getResources().getDisplayMetrics().density;
		// Converts 5 dp to pixels with rounding. Density 1.5 gives 5 × 1.5 + 0.5 = 8.0, so 8 px;
		// density 2.0 gives 10.5, which is truncated to 10 px.
		int paddingInPx = (int) (paddingInDp * scale + 0.5f);

		TableLayout sizeTable = (TableLayout) findViewById(R.id.TSO_table);
		// Each call starts from an empty table, so repeated spinner changes replace the rows
		// instead of adding to them.
		sizeTable.removeAllViews();

		// The check is against the all_countries label that onCreate appended as the spinner's
		// last entry.
		if (outCountry.equals(getString(R.string.all_countries))) {
			// rows is indexed as rows[column][country row]. rows.get(0).size() gives the number of
			// country rows, and each later list holds the next value for the same rows. At least
			// one list is needed, because rows.get(0) is read.
			ArrayList<ArrayList<String>> rows = sizeLookup.getTshirtRows(baseCountry, size);
			String[] countries = getResources().getStringArray(R.array.tshirts_countries);
			// hide the dropdown list
			((Spinner) findViewById(R.id.TSO_newCountrySp)).setVisibility(View.INVISIBLE);
			for (int rowN = 0 ; rowN < rows.get(0).size() ; rowN++) {
				TableRow row = new TableRow(this);

				TextView country      = new TextView(this);
				// Width 0 with weight 1.0 on both cells makes them split the row evenly, and the
				// one params object is shared by both cells.
				TableRow.LayoutParams paramsExample = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
				country.setLayoutParams(paramsExample);
				// Names are taken from the resource array by position, so the row order from
				// getTshirtRows has to match tshirts_countries.
				country.setText(countries[rowN]);
				country.setPadding(paddingInPx, paddingInPx, paddingInPx, paddingInPx);
				// Long country names stay on one line and end in an ellipsis.
				country.setMaxLines(1);
				country.setEllipsize(TextUtils.TruncateAt.END);
				country.setSingleLine(true);

				TextView values       = new TextView(this);
				values.setLayoutParams(paramsExample);
				values.setText(rows.get(0).get(rowN));
				// Every later value is compared with the previous value. For example, "M","M","L"
				// and "M","L","L" both give "M-L".
				for (int columnN = 1 ; columnN < rows.size() ; columnN++) {
					// Only neighbouring values are compared, so a size that comes back is written
					// again: "M","L","M" gives "M-L-M".
					if (!rows.get(columnN - 1).get(rowN).equals(rows.get(columnN).get(rowN)))
						// different sizes: set dash
						values.setText(values.getText().toString() + "-" + rows.get(columnN).get(rowN));
				}
				values.setPadding(paddingInPx, paddingInPx, paddingInPx, paddingInPx);
				values.setTypeface(Typeface.DEFAULT_BOLD);

				// set background
				if (Build.VERSION.SDK_INT < 16) {
					// setBackground exists only from API 16 onward; older versions use
					// setBackgroundDrawable.
					country.setBackgroundDrawable(getResources().getDrawable(R.drawable.table_cell_shape));
					values.setBackgroundDrawable(getResources().getDrawable(R.drawable.table_cell_shape));
				}
				else {
					country.setBackground(getResources().getDrawable(R.drawable.table_cell_shape));
					values.setBackground(getResources().getDrawable(R.drawable.table_cell_shape));
				}

				row.setLayoutParams(new TableRow.LayoutParams(
						TableRow.LayoutParams.FILL_PARENT,
						TableRow.LayoutParams.WRAP_CONTENT));
				row.setBackgroundColor(Color.TRANSPARENT);
				row.addView(country);
				row.addView(values);

				sizeTable.addView(row, new TableLayout.LayoutParams(
						TableLayout.LayoutParams.FILL_PARENT,
						TableLayout.LayoutParams.WRAP_CONTENT));
			}
		}
		else {
			// Single country: its values come back as one list and are joined into one cell by the
			// same neighbour rule. values.get(0) requires the list to be non-empty.
			ArrayList<String> values = sizeLookup.getTshirtColumnValues(baseCountry, outCountry, size);
			TableRow row = new TableRow(this);

			TextView country      = new TextView(this);
			TableRow.LayoutParams paramsExample = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
			country.setLayoutParams(paramsExample);
			// The label is outCountry itself, not a name looked up in the resource array.
			country.setText(outCountry);
			country.setPadding(paddingInPx, paddingInPx, paddingInPx, paddingInPx);
			country.setMaxLines(1);
			country.setEllipsize(TextUtils.TruncateAt.END);
			country.setSingleLine(true);

			TextView output       = new TextView(this);
			output.setLayoutParams(paramsExample);
			output.setText(values.get(0));
			for (int columnN = 1 ; columnN < values.size() ; columnN++) {
				// Same neighbour rule as above: "S","S","M" gives "S-M".
				if (!values.get(columnN - 1).equals(values.get(columnN)))
					// different sizes: set dash
					output.setText(output.getText().toString() + "-" + values.get(columnN));
			}
			output.setPadding(paddingInPx, paddingInPx, paddingInPx, paddingInPx);
			output.setTypeface(Typeface.DEFAULT_BOLD);

			// set background
			if (Build.VERSION.SDK_INT < 16) {
				country.setBackgroundDrawable(getResources().getDrawable(R.drawable.table_cell_shape));
				output.setBackgroundDrawable(getResources().getDrawable(R.drawable.table_cell_shape));
			}
			else {
				country.setBackground(getResources().getDrawable(R.drawable.table_cell_shape));
				output.setBackground(getResources().getDrawable(R.drawable.table_cell_shape));
			}

			row.setLayoutParams(new TableRow.LayoutParams(
					TableRow.LayoutParams.FILL_PARENT,
					TableRow.LayoutParams.WRAP_CONTENT));
			row.setBackgroundColor(Color.TRANSPARENT);
			row.addView(country);
			row.addView(output);

			sizeTable.addView(row, new TableLayout.LayoutParams(
					TableLayout.LayoutParams.FILL_PARENT,
					TableLayout.LayoutParams.WRAP_CONTENT));
		}
	}
}
