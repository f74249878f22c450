/*
 * Shows suit-size conversions for a size received by intent. onCreate reads the base country, size
 * and target country from the extras. It fills a country spinner with the suit countries plus an
 * all-countries entry, selects the target, and attaches a SuitOutputItemListener that is given
 * this activity and the spinner. showResults redraws the header and the table from these fields.
 * One base size can match several table rows, so each cell may join several values into a
 * dash-separated range. For all countries it writes one row per country; otherwise it writes one
 * row for the target.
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

public class SuitSizeOutputActivity extends AppCompatActivity {
    /**
     * Set in onCreate and read by showResults; package-private, so same-package code can change
     * them before showResults is run again.
     */
    DatabaseHelper converter;
    String baseCountry;
    String outCountry;
    String size;
    Toolbar toolbar;

    /**
     * Rebuilds the result view from the current fields. Clearing the table first means repeated
     * calls replace rows instead of adding more.
     */
    final void showResults() {
        ((TextView) findViewById(R.id.SUSO_selectedSizeTV)).setText(this.size + " " + getString(R.string.size_in) + " " + this.baseCountry);
        // Converts 5 dp to pixels, rounded to nearest. At density 2.0 it gives 10 (10.5
        // truncated); at 1.5 it gives 8.
        int paddingDp = (int) ((5.0f * getResources().getDisplayMetrics().density) + 0.5f);
        TableLayout table = (TableLayout) findViewById(R.id.SUSO_table);
        table.removeAllViews();
        // A string compare with the localized all-countries label chooses the branch; outCountry
        // must be non-null here.
        if (this.outCountry.equals(getString(R.string.all_countries))) {
            // Returns a list of lists: each sizes.get(j) holds one value per country in
            // suits_countries order. It needs at least one inner list, and every inner list must
            // be at least as long as the first.
            ArrayList sizes = this.converter.getSuitRows(this.baseCountry, this.size);
            String[] countries = getResources().getStringArray(R.array.suits_countries);
            ((Spinner) findViewById(R.id.SUSO_newCountrySp)).setVisibility(View.INVISIBLE);
            // The first inner list sets the number of rows, and index i also indexes countries, so
            // its length must not exceed that array's length.
            for (int i = 0; i < ((ArrayList) sizes.get(0)).size(); i++) {
                TableRow tableRow = new TableRow(this);
                TextView countryCol = new TextView(this);
                // Width 0 with weight 1 splits the row equally between the two cells, with
                // wrap-content height.
                TableRow.LayoutParams wrapContentParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
                countryCol.setLayoutParams(wrapContentParams);
                countryCol.setText(countries[i]);
                countryCol.setPadding(paddingDp, paddingDp, paddingDp, paddingDp);
                countryCol.setMaxLines(1);
                countryCol.setEllipsize(TextUtils.TruncateAt.END);
                countryCol.setSingleLine(true);
                TextView sizeCol = new TextView(this);
                sizeCol.setLayoutParams(wrapContentParams);
                // Starts from the first inner list's value; the loop below adds later values that
                // differ.
                sizeCol.setText((CharSequence) ((ArrayList) sizes.get(0)).get(i));
                // Join differing values into a range like "48-50"
                for (int j = 1; j < sizes.size(); j++) {
                    // Each value is compared to the previous value. "48" and "50" give "48-50",
                    // "48" and "48" stay "48", and "48", "50", "50" give "48-50".
                    if (!((ArrayList) sizes.get(j - 1)).get(i).equals(((ArrayList) sizes.get(j)).get(i))) {
                        // Every value that differs from the one before it is appended, so "48",
                        // "50", "52" gives "48-50-52" and "48", "50", "48" gives "48-50-48".
                        sizeCol.setText(sizeCol.getText().toString() + "-" + ((ArrayList) sizes.get(j)).get(i));
                    }
                }
                sizeCol.setPadding(paddingDp, paddingDp, paddingDp, paddingDp);
                sizeCol.setTypeface(Typeface.DEFAULT_BOLD);
                // setBackground exists only from API 16; older devices use setBackgroundDrawable
                // for the same cell shape.
                if (Build.VERSION.SDK_INT < 16) {
                    countryCol.setBackgroundDrawable(getResources().getDrawable(R.drawable.table_cell_shape));
                    sizeCol.setBackgroundDrawable(getResources().getDrawable(R.drawable.table_cell_shape));
                } else {
                    countryCol.setBackground(getResources().getDrawable(R.drawable.table_cell_shape));
                    sizeCol.setBackground(getResources().getDrawable(R.drawable.table_cell_shape));
                }
                tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                tableRow.setBackgroundColor(Color.TRANSPARENT);
                tableRow.addView(countryCol);
                tableRow.addView(sizeCol);
                table.addView(tableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
            }
            // Returning here keeps the single-target row below from also being added.
            return;
        }
        // A flat list holding the target country's value from each matching row. It must be
        // non-empty, or get(0) below throws.
        ArrayList sizes = this.converter.getSuitColumnValues(this.baseCountry, this.outCountry, this.size);
        TableRow tableRow = new TableRow(this);
        TextView countryCol = new TextView(this);
        // One shared params object with width 0 and weight 1 splits the row equally between the
        // two cells.
        TableRow.LayoutParams wrapContentParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
        countryCol.setLayoutParams(wrapContentParams);
        countryCol.setText(this.outCountry);
        countryCol.setPadding(paddingDp, paddingDp, paddingDp, paddingDp);
        countryCol.setMaxLines(1);
        countryCol.setEllipsize(TextUtils.TruncateAt.END);
        countryCol.setSingleLine(true);
        TextView sizeCol = new TextView(this);
        sizeCol.setLayoutParams(wrapContentParams);
        sizeCol.setText((CharSequence) sizes.get(0));
        // Same joining rule as the all-countries path: "40", "40", "42" gives "40-42".
        for (int j = 1; j < sizes.size(); j++) {
            if (!sizes.get(j - 1).equals(sizes.get(j))) {
                sizeCol.setText(sizeCol.getText().toString() + "-" + sizes.get(j));
            }
        }
        sizeCol.setPadding(paddingDp, paddingDp, paddingDp, paddingDp);
        sizeCol.setTypeface(Typeface.DEFAULT_BOLD);
        if (Build.VERSION.SDK_INT < 16) {
            countryCol.setBackgroundDrawable(getResources().getDrawable(R.drawable.table_cell_shape));
            sizeCol.setBackgroundDrawable(getResources().getDrawable(R.drawable.table_cell_shape));
        } else {
            countryCol.setBackground(getResources().getDrawable(R.drawable.table_cell_shape));
            sizeCol.setBackground(getResources().getDrawable(R.drawable.table_cell_shape));
        }
        tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        tableRow.setBackgroundColor(Color.TRANSPARENT);
        tableRow.addView(countryCol);
        tableRow.addView(sizeCol);
        table.addView(tableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suit_size_output);
        this.toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.suit_size_title));
        this.converter = new DatabaseHelper(this);
        // getStringExtra returns null for a missing key, and showResults needs outCountry to be
        // non-null.
        baseCountry = getIntent().getStringExtra("BASE_COUNTRY");
        size = getIntent().getStringExtra("SIZE");
        outCountry = getIntent().getStringExtra("OUT_COUNTRY");
        Spinner countrySpinner = (Spinner) findViewById(R.id.SUSO_newCountrySp);
        // Same list the input screen builds, with the all-countries label last, so either kind of
        // target can be found in it.
        ArrayList destCountries = new ArrayList(Arrays.asList(getResources().getStringArray(R.array.suits_countries)));
        destCountries.add(getString(R.string.all_countries));
        countrySpinner.setAdapter(new ArrayAdapter(this, R.layout.spinner_main, destCountries));
        // Opens the spinner on the received target, looked up in the list the adapter shows.
        countrySpinner.setSelection(CountryColumns.findIndex(destCountries, this.outCountry));
        // Attached after the selection is set, and given this activity and the spinner.
        countrySpinner.setOnItemSelectedListener(new SuitOutputItemListener(this, countrySpinner));
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_suit_size_output, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        // Goes to the parent activity within the same task; any other menu item was passed to the
        // base class above.
        NavUtils.navigateUpFromSameTask(this);

        return true;
    }
}
