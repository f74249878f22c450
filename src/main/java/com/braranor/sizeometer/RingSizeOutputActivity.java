/*
 * Shows ring-size conversions for a size received by intent. onCreate reads the base country, size
 * and target country from the extras and fills a country spinner with the ring countries plus an
 * all-countries entry. It selects the received target, then attaches a RingOutputItemListener that
 * is given this activity and the spinner. showResults redraws the header and table from the three
 * fields. For the all-countries entry it asks the database helper for a whole row of sizes and
 * writes one table row per country; otherwise it writes one row with the single converted value.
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

public class RingSizeOutputActivity extends AppCompatActivity {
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
     * Rebuilds the result view from the current fields. The table is cleared first, so each call
     * replaces the rows instead of adding to them.
     */
    final void showResults() {
        ((TextView) findViewById(R.id.RSO_selectedSizeTV)).setText(this.size + " " + getString(R.string.size_in) + " " + this.baseCountry);
        // Converts 5 dp to pixels, rounded to nearest. At density 2.0, 5 * 2 + 0.5 = 10.5, which
        // truncates to 10. At 1.5, 7.5 + 0.5 = 8.
        int paddingDp = (int) ((5.0f * getResources().getDisplayMetrics().density) + 0.5f);
        TableLayout table = (TableLayout) findViewById(R.id.RSO_table);
        table.removeAllViews();
        // A plain string compare against the localized all-countries label picks the branch;
        // outCountry must be non-null here or equals throws.
        if (this.outCountry.equals(getString(R.string.all_countries))) {
            // Value i is shown beside countries[i], so this list must follow the ring_countries
            // order and be no longer than that array.
            ArrayList sizes = this.converter.getRingRows(this.baseCountry, this.size);
            String[] countries = getResources().getStringArray(R.array.ring_countries);
            ((Spinner) findViewById(R.id.RSO_newCountrySp)).setVisibility(View.INVISIBLE);
            for (int i = 0; i < sizes.size(); i++) {
                TableRow tableRow = new TableRow(this);
                TextView countriesText = new TextView(this);
                // Width 0 with weight 1 makes the two cells split the row width equally, with
                // wrap-content height. Both cells share this one params object.
                TableRow.LayoutParams wrapContentParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
                countriesText.setLayoutParams(wrapContentParams);
                countriesText.setText(countries[i]);
                countriesText.setPadding(paddingDp, paddingDp, paddingDp, paddingDp);
                countriesText.setMaxLines(1);
                countriesText.setEllipsize(TextUtils.TruncateAt.END);
                countriesText.setSingleLine(true);
                TextView sizeText = new TextView(this);
                sizeText.setLayoutParams(wrapContentParams);
                sizeText.setText((CharSequence) sizes.get(i));
                sizeText.setPadding(paddingDp, paddingDp, paddingDp, paddingDp);
                sizeText.setTypeface(Typeface.DEFAULT_BOLD);
                // setBackground exists only from API 16; older devices use setBackgroundDrawable
                // for the same cell shape.
                if (Build.VERSION.SDK_INT < 16) {
                    countriesText.setBackgroundDrawable(getResources().getDrawable(R.drawable.table_cell_shape));
                    sizeText.setBackgroundDrawable(getResources().getDrawable(R.drawable.table_cell_shape));
                } else {
                    countriesText.setBackground(getResources().getDrawable(R.drawable.table_cell_shape));
                    sizeText.setBackground(getResources().getDrawable(R.drawable.table_cell_shape));
                }
                // The row spans the table width; the two weighted cells inside then split that
                // width equally.
                tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                tableRow.setBackgroundColor(Color.TRANSPARENT);
                tableRow.addView(countriesText);
                tableRow.addView(sizeText);
                table.addView(tableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
            }
            // Returning here stops the single-target row below from also being added.
            return;
        }
        // Single-target path: one row pairing the target country with the value the helper returns
        // for base country, target country and size.
        TableRow tableRow = new TableRow(this);
        TextView countriesText = new TextView(this);
        TableRow.LayoutParams wrapContentParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
        countriesText.setLayoutParams(wrapContentParams);
        countriesText.setText(this.outCountry);
        countriesText.setPadding(paddingDp, paddingDp, paddingDp, paddingDp);
        countriesText.setMaxLines(1);
        countriesText.setEllipsize(TextUtils.TruncateAt.END);
        countriesText.setSingleLine(true);
        TextView sizeText = new TextView(this);
        sizeText.setLayoutParams(wrapContentParams);
        sizeText.setText(this.converter.getRingValue(this.baseCountry, this.outCountry, this.size));
        sizeText.setPadding(paddingDp, paddingDp, paddingDp, paddingDp);
        sizeText.setTypeface(Typeface.DEFAULT_BOLD);
        if (Build.VERSION.SDK_INT < 16) {
            countriesText.setBackgroundDrawable(getResources().getDrawable(R.drawable.table_cell_shape));
            sizeText.setBackgroundDrawable(getResources().getDrawable(R.drawable.table_cell_shape));
        } else {
            countriesText.setBackground(getResources().getDrawable(R.drawable.table_cell_shape));
            sizeText.setBackground(getResources().getDrawable(R.drawable.table_cell_shape));
        }
        tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        tableRow.setBackgroundColor(Color.TRANSPARENT);
        tableRow.addView(countriesText);
        tableRow.addView(sizeText);
        table.addView(tableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ring_size_output);
        this.toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.ring_size_title));
        this.converter = new DatabaseHelper(this);
        // getStringExtra returns null for a missing key, and showResults needs outCountry to be
        // non-null.
        baseCountry = getIntent().getStringExtra("BASE_COUNTRY");
        size = getIntent().getStringExtra("SIZE");
        outCountry = getIntent().getStringExtra("OUT_COUNTRY");
        Spinner countrySpinner = (Spinner) findViewById(R.id.RSO_newCountrySp);
        // Same list the input screen builds, with ring countries and the all-countries label last,
        // so either kind of target can be found in it.
        ArrayList destCountries = new ArrayList(Arrays.asList(getResources().getStringArray(R.array.ring_countries)));
        destCountries.add(getString(R.string.all_countries));
        countrySpinner.setAdapter(new ArrayAdapter(this, R.layout.spinner_main, destCountries));
        // Looks up the received target in the same list the adapter shows, so the spinner opens on
        // it.
        countrySpinner.setSelection(CountryColumns.findIndex(destCountries, this.outCountry));
        // Attached after the selection is set, and given both this activity and the spinner.
        countrySpinner.setOnItemSelectedListener(new RingOutputItemListener(this, countrySpinner));
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ring_size_output, menu);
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
