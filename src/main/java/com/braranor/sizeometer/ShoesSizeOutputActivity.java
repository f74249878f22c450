/*
 * Shows shoe-size conversions for a size received by intent. onCreate reads the base country,
 * size, target country and sex from the extras, with sex defaulting to 1. It then fills a country
 * spinner with the shoe countries plus an all-countries entry, selects the target, and attaches a
 * ShoesOutputItemListener that is given this activity and the spinner. showResults redraws the
 * header and the table from these fields and passes sex to each database query. For all countries
 * it writes one row per country; otherwise it writes one row with the single converted value.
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

public class ShoesSizeOutputActivity extends AppCompatActivity {
    DatabaseHelper converter;
    /**
     * Set in onCreate and read by showResults; package-private, so same-package code can change
     * them before showResults runs again.
     */
    String baseCountry;
    String outCountry;
    String size;
    int sex;
    Toolbar toolbar;

    /**
     * Rebuilds the results from the current fields. The table is emptied first, so repeated calls
     * replace the rows rather than stacking them.
     */
    final void showResults() {
        ((TextView) findViewById(R.id.SSO_selectedSizeTV)).setText(this.size + " " + getString(R.string.size_in) + " " + this.baseCountry);
        // Converts 5 dp to whole pixels, rounded to nearest. At density 3.0, 15 + 0.5 = 15.5,
        // which truncates to 15. At 0.75, 3.75 + 0.5 = 4.25 gives 4.
        int dps = (int) ((5.0f * getResources().getDisplayMetrics().density) + 0.5f);
        TableLayout table = (TableLayout) findViewById(R.id.SSO_table);
        table.removeAllViews();
        // The branch is chosen by comparing with the localized all-countries label; outCountry
        // must not be null or equals throws.
        if (this.outCountry.equals(getString(R.string.all_countries))) {
            // Sex, base country and size select the row. Value i is paired with countries[i], so
            // the list must follow the shoes_countries order and be no longer than that array.
            ArrayList sizes = this.converter.getShoeRows(this.sex, this.baseCountry, this.size);
            String[] countries = getResources().getStringArray(R.array.shoes_countries);
            ((Spinner) findViewById(R.id.SSO_newCountrySp)).setVisibility(View.INVISIBLE);
            for (int i = 0; i < sizes.size(); i++) {
                TableRow tableRow = new TableRow(this);
                TextView countriesText = new TextView(this);
                // Width 0 with weight 1 splits the row equally between the two cells, with
                // wrap-content height.
                TableRow.LayoutParams wrapContentParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
                countriesText.setLayoutParams(wrapContentParams);
                countriesText.setText(countries[i]);
                countriesText.setPadding(dps, dps, dps, dps);
                countriesText.setMaxLines(1);
                countriesText.setEllipsize(TextUtils.TruncateAt.END);
                countriesText.setSingleLine(true);
                TextView sizeText = new TextView(this);
                sizeText.setLayoutParams(wrapContentParams);
                sizeText.setText((CharSequence) sizes.get(i));
                sizeText.setPadding(dps, dps, dps, dps);
                sizeText.setTypeface(Typeface.DEFAULT_BOLD);
                // setBackground was added in API 16; older devices get the same cell shape through
                // setBackgroundDrawable.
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
            // Returning here stops the single-target row from also being drawn.
            return;
        }
        TableRow tableRow = new TableRow(this);
        TextView countryName = new TextView(this);
        // One params object with width 0 and weight 1 is shared by both cells, so the name and the
        // size each take half the row.
        TableRow.LayoutParams params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
        countryName.setLayoutParams(params);
        countryName.setText(this.outCountry);
        countryName.setPadding(dps, dps, dps, dps);
        countryName.setMaxLines(1);
        countryName.setEllipsize(TextUtils.TruncateAt.END);
        countryName.setSingleLine(true);
        TextView sizeStr = new TextView(this);
        sizeStr.setLayoutParams(params);
        // The value for one target, looked up with the same sex, base country and size as the
        // all-countries query.
        sizeStr.setText(this.converter.getShoeValue(this.sex, this.baseCountry, this.outCountry, this.size));
        sizeStr.setPadding(dps, dps, dps, dps);
        sizeStr.setTypeface(Typeface.DEFAULT_BOLD);
        if (Build.VERSION.SDK_INT < 16) {
            countryName.setBackgroundDrawable(getResources().getDrawable(R.drawable.table_cell_shape));
            sizeStr.setBackgroundDrawable(getResources().getDrawable(R.drawable.table_cell_shape));
        } else {
            countryName.setBackground(getResources().getDrawable(R.drawable.table_cell_shape));
            sizeStr.setBackground(getResources().getDrawable(R.drawable.table_cell_shape));
        }
        tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        tableRow.setBackgroundColor(Color.TRANSPARENT);
        tableRow.addView(countryName);
        tableRow.addView(sizeStr);
        table.addView(tableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoes_size_output);
        this.toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.shoes_size_title));
        this.converter = new DatabaseHelper(this);
        this.baseCountry = getIntent().getStringExtra("BASE_COUNTRY");
        this.size = getIntent().getStringExtra("SIZE");
        this.outCountry = getIntent().getStringExtra("OUT_COUNTRY");
        // getIntExtra falls back to 1 when SEX is absent, the same default the input screen uses.
        this.sex = getIntent().getIntExtra("SEX", 1);
        Spinner countrySpinner = (Spinner) findViewById(R.id.SSO_newCountrySp);
        // Built the same way as on the input screen, so the all-countries label is last and both
        // kinds of target can be found.
        ArrayList destCountries = new ArrayList(Arrays.asList(getResources().getStringArray(R.array.shoes_countries)));
        destCountries.add(getString(R.string.all_countries));
        countrySpinner.setAdapter(new ArrayAdapter(this, R.layout.spinner_main, destCountries));
        // Opens the spinner on the received target by looking it up in the list the adapter shows.
        countrySpinner.setSelection(CountryColumns.findIndex(destCountries, this.outCountry));
        // Attached after the selection is set, and given this activity and the spinner.
        countrySpinner.setOnItemSelectedListener(new ShoesOutputItemListener(this, countrySpinner));
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_shoes_size_output, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        // Returns to the parent activity within this task; other items were already handed to the
        // base class.
        NavUtils.navigateUpFromSameTask(this);

        return true;
    }
}
