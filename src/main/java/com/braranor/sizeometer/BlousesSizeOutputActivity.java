/*
 * Shows what a chosen blouse size in one country corresponds to elsewhere. The size, its base
 * country and the output country come in as intent extras and are kept in fields. onCreate stores
 * them and builds a country spinner with an all-countries entry, preselected on the output
 * country. updateTable reads the three fields and rebuilds the table. If all countries is chosen,
 * it adds one row per value from getBlouseRows and hides the spinner. Otherwise it adds a single
 * row from getBlouseValue. The spinner's BlousesOutputItemListener gets both this activity and the
 * spinner.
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

/**
 * The activity used to display information about blouses size in different countries
 */
public class BlousesSizeOutputActivity extends AppCompatActivity {
    Toolbar toolbar;
    DatabaseHelper sizeDatabase;
    /**
     * These three fields are the only inputs updateTable reads. They must be set, as onCreate
     * does, before updateTable runs.
     */
    String baseCountry;
    String size;
    String outCountry;

    /**
     * This function updates the table containing blouses size information
     * depending on the base country, base size and the output country to display
     */
    final void updateTable() {
        // Set the selected size in the appropriate text view
        TextView selectedSizeTV = (TextView) findViewById(R.id.BLSO_selectedSizeTV);
        // Shows, for example, "M size_in France", with the size_in string between the size and the
        // base country.
        selectedSizeTV.setText(size + " " + getString(R.string.size_in) + " " +baseCountry);

        // Get the cells padding in 5dp
        int pad = (int) (5 * (getResources().getDisplayMetrics().density) + 0.5f);
        // Compared against the same localized string that onCreate appends as the spinner's last
        // entry. The padding above converts 5dp to pixels with rounding: a density of 1.5 gives 8
        // and 2.0 gives 10.
        if (outCountry.equals(getString(R.string.all_countries))) {
            // If all countries were selected, then the table will be vertical:
            // countries will be displayed on the left, and the corresponding size
            // will be displayed on the right

            // Get all the sizes corresponding to the base country and size
            ArrayList sizesArrayList = sizeDatabase.getBlouseRows(baseCountry, size);
            // Row i pairs countries[i] with the i-th database value. The array must therefore have
            // at least as many entries as the size list, and in the same order as the values
            // returned.
            String[] countries = getResources().getStringArray(R.array.blouses_countries);

            // Hide the country spinner
            Spinner spinner = (Spinner) findViewById(R.id.BLSO_newCountrySp);
            // INVISIBLE keeps the spinner's space in the layout, so the views around it do not
            // shift.
            spinner.setVisibility(View.INVISIBLE);

            TableLayout table = (TableLayout) findViewById(R.id.BLSO_table);
            // Clearing first means repeated calls replace the rows instead of adding to them.
            table.removeAllViews();
            for (int i = 0; i < sizesArrayList.size(); i++) {
                TableRow row = new TableRow(this);
                TextView countryName = new TextView(this);
                // A width of 0 with weight 1 makes the two cells share the row's width equally.
                // The same params object is used for both cells of this row.
                TableRow.LayoutParams params = new TableRow.LayoutParams(0,
                        TableRow.LayoutParams.WRAP_CONTENT, 1f);
                countryName.setLayoutParams(params);
                countryName.setText(countries[i]);
                countryName.setPadding(pad, pad, pad, pad);
                // Together with the two calls below, this keeps a long country name on one line
                // and cuts it with an ellipsis at the end instead of wrapping.
                countryName.setMaxLines(1);
                countryName.setEllipsize(TextUtils.TruncateAt.END);
                countryName.setSingleLine(true);

                TextView sizeTV = new TextView(this);
                sizeTV.setLayoutParams(params);
                // The raw ArrayList returns Object, so each element must be a CharSequence such as
                // a String, or this cast throws ClassCastException.
                sizeTV.setText((CharSequence) sizesArrayList.get(i));
                sizeTV.setPadding(pad, pad, pad, pad);
                sizeTV.setTypeface(Typeface.DEFAULT_BOLD);

                // View.setBackground exists only from API 16, so older devices use
                // setBackgroundDrawable instead. Each cell asks the resources for its drawable
                // separately.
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
                // A transparent row lets each cell's own drawable form the visible grid.
                row.setBackgroundColor(Color.TRANSPARENT);
                row.addView(countryName);
                row.addView(sizeTV);
                table.addView(row, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
                        TableLayout.LayoutParams.WRAP_CONTENT));
            }
        } else {
            // Only one country was selected, so the table will contain a single row

            TableLayout table = (TableLayout) findViewById(R.id.BLSO_table);
            // Clearing first means only this one row remains, even if the all-countries layout was
            // shown before.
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
            // A single lookup by base country, output country and size; its string is shown as
            // returned.
            sizeTV.setText(sizeDatabase.getBlouseValue(baseCountry, outCountry, size));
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
        setContentView(R.layout.activity_blouses_size_output);

        toolbar = (Toolbar)findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.blouses_title));

        sizeDatabase = new DatabaseHelper(this);

        // All three extras are read by key. updateTable calls outCountry.equals, so OUT_COUNTRY
        // must be present in the intent.
        baseCountry = getIntent().getStringExtra("BASE_COUNTRY");
        size = getIntent().getStringExtra("SIZE");
        outCountry = getIntent().getStringExtra("OUT_COUNTRY");

        // Set the appropriate spinner for the new country
        Spinner newCountrySpinner = (Spinner) findViewById(R.id.BLSO_newCountrySp);
        // Built the same way as the input screen's destination list: the resource array plus a
        // final all-countries entry. This lets CountryColumns.findIndex locate the incoming
        // outCountry in it.
        ArrayList<String> countryList = new ArrayList<>(Arrays.asList(getResources().
                getStringArray(R.array.blouses_countries)));
        countryList.add(getString(R.string.all_countries));
        newCountrySpinner.setAdapter(new ArrayAdapter<String>(this,
                R.layout.spinner_main, countryList));
        // Select the out country in the spinner
        newCountrySpinner.setSelection(CountryColumns.findIndex(countryList, outCountry));
        // The selection is set before the listener is attached. The listener gets the spinner as
        // well as the activity, so it can read the spinner's current choice.
        newCountrySpinner.setOnItemSelectedListener(new BlousesOutputItemListener(this,
                newCountrySpinner));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_blouses_size_output, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes to this screen's declared parent activity through NavUtils, rather
        // than simply finishing.
        if(item.getItemId() == android.R.id.home) {
            NavUtils.navigateUpFromSameTask(this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
