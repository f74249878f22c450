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

/**
 * The activity used to display information about child clothes size in different countries
 */
public class ChildClothesOutputActivity extends AppCompatActivity {
    Toolbar toolbar;
    DatabaseHelper sizeDatabase;
    String baseCountry;
    String size;
    String outCountry;

    /**
     * This function updates the table containing child clothes size
     * depending on the base country, base size and the output country to display
     */
    final void updateTable() {
        TextView selectedSizeTV = (TextView) findViewById(R.id.CCSO_selectedSizeTV);
        // The header reads "<size> <size_in> <baseCountry>", with single spaces between the parts.
        selectedSizeTV.setText(size + " " + getString(R.string.size_in) + " " + baseCountry);

        // 5dp in pixels, rounded to nearest: density 1.5 gives 7.5 + 0.5 = 8 px, and density 3.0
        // gives 15.5, cut to 15 px.
        int pad = (int) (5 * (getResources().getDisplayMetrics().density) + 0.5f);
        // outCountry must be non-null; it comes from the OUT_COUNTRY extra.
        if (outCountry.equals(getString(R.string.all_countries))) {
            // Table will be vertical and contain all countries

            // Fetch all countries for the base country and size
            ArrayList<ArrayList<String>> allCountries = sizeDatabase.getChildClothesRows(baseCountry, size);
            // Each inner list of allCountries holds one value per country in
            // child_clothes_countries order, and the outer list holds one list per matched row. At
            // least one inner list is required, or get(0) throws. The row labels come from
            // countries[i], so that array needs as many entries as the first inner list.
            String[] countries = getResources().getStringArray(R.array.child_clothes_countries);

            // Hide country spinner, since all countries will be displayed on the table
            Spinner spinner = (Spinner) findViewById(R.id.CCSO_newCountrySp);
            // INVISIBLE rather than GONE keeps the spinner's space, so the table keeps its place.
            spinner.setVisibility(View.INVISIBLE);

            TableLayout table = (TableLayout) findViewById(R.id.CCSO_table);
            // Clears rows from any earlier call, so repeated updates replace the table instead of
            // adding to it.
            table.removeAllViews();
            for (int i = 0; i < allCountries.get(0).size(); i++) {
                TableRow row = new TableRow(this);
                TextView countryName = new TextView(this);
                // Width 0 with weight 1 on both cells gives two equal columns whatever the text
                // length.
                TableRow.LayoutParams params = new TableRow.LayoutParams(0,
                        TableRow.LayoutParams.WRAP_CONTENT, 1f);
                countryName.setLayoutParams(params);
                countryName.setText(countries[i]);
                countryName.setPadding(pad, pad, pad, pad);
                countryName.setMaxLines(1);
                countryName.setEllipsize(TextUtils.TruncateAt.END);
                countryName.setSingleLine(true);

                TextView sizeTV = new TextView(this);
                sizeTV.setLayoutParams(params);
                sizeTV.setText(allCountries.get(0).get(i));
                // A value is appended after "-" only when it differs from the previous value.
                // For example, "92", "92", "98" and "92", "98", "98" both give "92-98". Every inner
                // list must have at least i + 1 entries.
                for (int j = 1; j < allCountries.size(); j++) {
                    if (!allCountries.get(j - 1).get(i).equals(allCountries.get(j).get(i)))
                        sizeTV.setText(sizeTV.getText().toString() + "-" + allCountries.get(j).get(i));
                }
                sizeTV.setPadding(pad, pad, pad, pad);
                sizeTV.setTypeface(Typeface.DEFAULT_BOLD);

                // setBackground exists only from API 16; older devices need setBackgroundDrawable.
                if (Build.VERSION.SDK_INT < 16) {
                    countryName.setBackgroundDrawable(getResources().
                            getDrawable(R.drawable.table_cell_shape));
                    sizeTV.setBackgroundDrawable(getResources().
                            getDrawable(R.drawable.table_cell_shape));
                } else {
                    countryName.setBackground(getResources().
                            getDrawable(R.drawable.table_cell_shape));
                    sizeTV.setBackground(getResources().
                            getDrawable(R.drawable.table_cell_shape));
                }

                row.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT));
                row.setBackgroundColor(Color.TRANSPARENT);
                row.addView(countryName);
                row.addView(sizeTV);
                table.addView(row, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
                        TableLayout.LayoutParams.WRAP_CONTENT));
            }
        } else {
            // Only one country, which will be displayed in a single-row table

            TableLayout table = (TableLayout) findViewById(R.id.CCSO_table);
            table.removeAllViews();
            // The list must be non-empty, or sizeList.get(0) below throws. Its values are joined
            // by the same rule as the all-countries branch.
            ArrayList<String> sizeList = sizeDatabase.getChildClothesColumnValues(baseCountry,
                    outCountry, size);
            TableRow row = new TableRow(this);
            TextView countryName = new TextView(this);
            TableRow.LayoutParams params = new TableRow.LayoutParams(0,
                    TableRow.LayoutParams.WRAP_CONTENT, 1f);
            countryName.setLayoutParams(params);
            // The label is the spinner text as passed in, not a name from the resource array.
            countryName.setText(outCountry);
            countryName.setPadding(pad, pad, pad, pad);
            countryName.setMaxLines(1);
            countryName.setEllipsize(TextUtils.TruncateAt.END);
            countryName.setSingleLine(true);

            TextView sizeTV = new TextView(this);
            sizeTV.setLayoutParams(params);
            sizeTV.setText(sizeList.get(0));
            for (int i = 1; i < sizeList.size(); i++) {
                if (!sizeList.get(i - 1).equals(sizeList.get(i)))
                    sizeTV.setText(sizeTV.getText().toString() + "-" + sizeList.get(i));
            }
            sizeTV.setPadding(pad, pad, pad, pad);
            sizeTV.setTypeface(Typeface.DEFAULT_BOLD);

            if (Build.VERSION.SDK_INT < 16) {
                countryName.setBackgroundDrawable(getResources().
                        getDrawable(R.drawable.table_cell_shape));
                sizeTV.setBackgroundDrawable(getResources().
                        getDrawable(R.drawable.table_cell_shape));
            } else {
                countryName.setBackground(getResources().
                        getDrawable(R.drawable.table_cell_shape));
                sizeTV.setBackground(getResources().
                        getDrawable(R.drawable.table_cell_shape));
            }

            row.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT));
            row.setBackgroundColor(Color.TRANSPARENT);
            row.addView(countryName);
            row.addView(sizeTV);
            table.addView(row, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
                    TableLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_clothes_output);

        toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.child_clothes_title));

        // Set up database and take in user input
        sizeDatabase = new DatabaseHelper(this);
        // These keys must match the extra names used when the intent is built. A missing extra
        // leaves the field null, and updateTable then fails on outCountry.
        baseCountry = getIntent().getStringExtra("BASE_COUNTRY");
        size = getIntent().getStringExtra("SIZE");
        outCountry = getIntent().getStringExtra("OUT_COUNTRY");

        // Set the appropriate spinner for other countries, from which the user will be able to
        // select a new country to see the corresponding size
        Spinner newCountrySpinner = (Spinner) findViewById(R.id.CCSO_newCountrySp);

        // Set up the spinner adapter and add all countries to the spinner
        ArrayList<String> countryList = new ArrayList<>(Arrays.asList(getResources().
                getStringArray(R.array.child_clothes_countries)));
        // Appending "all countries" after the resource array makes it the last position. It also
        // keeps this list in the same order the input side uses.
        countryList.add(getString(R.string.all_countries));
        newCountrySpinner.setAdapter(new ArrayAdapter<String>(this,
                R.layout.spinner_main, countryList));

        // Select the correct out country, which is the one that the user selected before
        // being redirected to this activity
        newCountrySpinner.setSelection(CountryColumns.findIndex(countryList, outCountry));
        newCountrySpinner.setOnItemSelectedListener(new ChildClothesOutputItemListener(this,
                newCountrySpinner));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_child_clothes_output, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's home button; returning true marks the click as
        // handled, and other items go to the superclass.
        if(item.getItemId() == android.R.id.home) {
            NavUtils.navigateUpFromSameTask(this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
