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
 * The activity used to display information about bra size in different countries
 */
public class BraSizeOutputActivity extends AppCompatActivity {
    Toolbar toolbar;
    DatabaseHelper sizeDatabase;
    String baseCountry;
    String size;
    String outCountry;

    /**
     * This function updates the table containing bra size information
     * depending on the base country, base size and the output country to display
     */
    final void updateTable() {
        TextView selectedSizeTV = (TextView) findViewById(R.id.BSO_selectedSizeTV);
        // The header reads "<size> <size_in> <baseCountry>", with single spaces between the three
        // parts.
        selectedSizeTV.setText(size + " " + getString(R.string.size_in) + " " +baseCountry);

        // 5dp in pixels, rounded to nearest by the +0.5f: density 1.5 gives 7.5 + 0.5 = 8 px, and
        // density 2.0 gives 10.5, cut to 10 px.
        int pad = (int) (5 * (getResources().getDisplayMetrics().density) + 0.5f);
        // outCountry must be non-null; it is read from the OUT_COUNTRY extra.
        if (outCountry.equals(getString(R.string.all_countries))) {
            // Table will be vertical and contain all countries

            // Fetch all countries for the base country and size
            ArrayList<ArrayList<String>> allCountries = sizeDatabase.getBraRows(baseCountry, size);
            // Each inner list of allCountries holds one value per country in bra_countries order,
            // and the outer list holds one such list per matched row. There must be at least one
            // inner list, or get(0) throws. Every inner list needs as many entries as the first.
            String[] countries = getResources().getStringArray(R.array.bra_countries);

            // Hide country spinner
            Spinner spinner = (Spinner) findViewById(R.id.BSO_newCountrySp);
            // INVISIBLE keeps the spinner's space in the layout, so the table does not move up
            // when it is hidden.
            spinner.setVisibility(View.INVISIBLE);

            TableLayout table = (TableLayout) findViewById(R.id.BSO_table);
            // Clears rows left by any earlier call before rebuilding.
            table.removeAllViews();
            for (int i = 0; i < allCountries.get(0).size(); i++) {
                TableRow row = new TableRow(this);
                TextView countryName = new TextView(this);
                // Width 0 with weight 1, shared by both cells, gives two equal columns.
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
                // Each further row's value is compared with the previous row's value and
                // appended after "-" only when it differs. For example, rows holding "70A", "70A"
                // and "75A" for one country give "70A-75A", and "70A", "75A", "75A" the same.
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

            TableLayout table = (TableLayout) findViewById(R.id.BSO_table);
            table.removeAllViews();
            TableRow row = new TableRow(this);
            TextView countryName = new TextView(this);
            TableRow.LayoutParams params = new TableRow.LayoutParams(0,
                    TableRow.LayoutParams.WRAP_CONTENT, 1f);
            countryName.setLayoutParams(params);
            countryName.setText(outCountry);
            countryName.setPadding(pad, pad, pad, pad);
            countryName.setMaxLines(1);
            countryName.setEllipsize(TextUtils.TruncateAt.END);
            countryName.setSingleLine(true);

            TextView sizeTV = new TextView(this);
            sizeTV.setLayoutParams(params);
            // sizeList must hold at least one value, or get(0) throws. Later values join by the
            // same rule as above, e.g. ["32B", "34B"] gives "32B-34B".
            ArrayList<String> sizeList = sizeDatabase.getBraColumnValues(baseCountry,
                outCountry, size);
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
        setContentView(R.layout.activity_bra_size_output);

        // Set the toolbar
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar); // Setting toolbar as the ActionBar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.bra_title));

        sizeDatabase = new DatabaseHelper(this);
        // These keys must match the extra names used when the intent is built. A missing extra
        // leaves the field null.
        baseCountry = getIntent().getStringExtra("BASE_COUNTRY");
        size = getIntent().getStringExtra("SIZE");
        outCountry = getIntent().getStringExtra("OUT_COUNTRY");

        // Set the appropriate spinner for other countries, from which the user will be able to
        // select a new country to see the corresponding size
        Spinner newCountrySpinner = (Spinner) findViewById(R.id.BSO_newCountrySp);
        // Same order as the input activity's destination list, bra_countries followed by "all
        // countries", so positions correspond.
        ArrayList<String> countryList = new ArrayList<>(Arrays.asList(getResources().
                getStringArray(R.array.bra_countries)));
        countryList.add(getString(R.string.all_countries));
        newCountrySpinner.setAdapter(new ArrayAdapter<String>(this,
                R.layout.spinner_main, countryList));
        // Select the correct out country, which is the one that the user selected before
        // being redirected to this activity
        newCountrySpinner.setSelection(CountryColumns.findIndex(countryList, outCountry));
        // Listen for changes of the selected country
        newCountrySpinner.setOnItemSelectedListener(new BraOutputItemListener(this, newCountrySpinner));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_bra_size_output, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            // android.R.id.home is the toolbar's home button; returning true marks the click as
            // handled.
            NavUtils.navigateUpFromSameTask(this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
