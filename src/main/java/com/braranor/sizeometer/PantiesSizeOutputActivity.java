/*
 * Shows the panties size conversion for the size and base country in the starting intent, as a
 * two-column table of country and converted size. onCreate copies the BASE_COUNTRY, SIZE and
 * OUT_COUNTRY extras into fields, builds a spinner of panties countries plus an "All countries"
 * entry, preselects OUT_COUNTRY, and attaches a PantiesOutputItemListener built with this activity
 * and the spinner. populateTable reads those fields, clears the table and fills it from
 * DatabaseHelper: a row per country when all countries are chosen, otherwise one row. It is
 * package-private, so code in this package holding the activity can call it.
 */
package com.braranor.sizeometer;

import android.content.Intent;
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
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.braranor.sizeometer.database.DatabaseHelper;
import com.braranor.sizeometer.constants.CountryColumns;

import java.util.ArrayList;
import java.util.Arrays;

public class PantiesSizeOutputActivity extends AppCompatActivity {

    /**
     * Created in onCreate; populateTable uses it for both lookups.
     */
    DatabaseHelper sizeLookup;
    String baseCountry;
    String size;
    /**
     * Initialized from the intent; populateTable calls equals on it, so it must not be null when
     * the table is built.
     */
    String outCountry;
    Toolbar toolbar;


    /*
    Populate output table depending on spinner item value
    */
    final void populateTable() {
        TextView sizeTV = (TextView) findViewById(R.id.PSO_selectedSizeTV);
        // The heading joins size, the localized size_in text and baseCountry with single spaces.
        sizeTV.setText(size + " " + getString(R.string.size_in) + " " + baseCountry);

        // Some stupid formula for converting dp to px ...
        final float scale = getResources().getDisplayMetrics().density;
        // Rounds 5dp to whole pixels: at density 1.0, 5+0.5 = 5.5 truncates to 5px; at 2.0 it
        // gives 10px.
        int pad_5dp = (int) (5 * scale + 0.5f);

        TableLayout tl2 = (TableLayout) findViewById(R.id.PSO_table);
        // Clears the previous result so that repeated calls replace rows instead of adding to
        // them.
        tl2.removeAllViews();

        // If selected item is "All countires"
        if (outCountry.equals(getString(R.string.all_countries))) {
            // getPantiesRows gives one string per country; element i is labeled with
            // panties_countries[i], so the array needs at least as many entries as the list. An
            // empty list adds no rows.
            ArrayList<String> sizeList = sizeLookup.getPantiesRows(baseCountry, size);
            String[] countries = getResources().getStringArray(R.array.panties_countries);
            Spinner spinner = (Spinner) findViewById(R.id.PSO_newCountrySp);
            // While every country is listed, the country selector is hidden.
            spinner.setVisibility(View.INVISIBLE);
            for (int i = 0; i < sizeList.size(); i++) {
                TableRow tl = new TableRow(this);
                TextView countryName = new TextView(this);
                // Both cells share zero width and weight 1, so they split the row width equally.
                TableRow.LayoutParams params = new TableRow.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 1);
                countryName.setLayoutParams(params);
                countryName.setText(countries[i]);
                countryName.setPadding(pad_5dp, pad_5dp, pad_5dp, pad_5dp);
                // Long names are kept to one line and cut with an ellipsis at the end.
                countryName.setMaxLines(1);
                countryName.setEllipsize(TextUtils.TruncateAt.END);
                countryName.setSingleLine(true);

                // Create value cell
                TextView value = new TextView(this);
                value.setLayoutParams(params);
                // Each value is shown as returned, with no range joining.
                value.setText(sizeList.get(i));

                value.setPadding(pad_5dp, pad_5dp, pad_5dp, pad_5dp);
                value.setTypeface(Typeface.DEFAULT_BOLD);

                // For API < 16 use older method
                if (Build.VERSION.SDK_INT < 16) {
                    countryName.setBackgroundDrawable(getResources().getDrawable(R.drawable.table_cell_shape));
                    value.setBackgroundDrawable(getResources().getDrawable(R.drawable.table_cell_shape));
                } else {
                    countryName.setBackground(getResources().getDrawable(R.drawable.table_cell_shape));
                    value.setBackground(getResources().getDrawable(R.drawable.table_cell_shape));
                }

                tl.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT));
                // Transparent row background, so only the cell drawables give the table its look.
                tl.setBackgroundColor(Color.TRANSPARENT);
                tl.addView(countryName);
                tl.addView(value);

                // Rows are added in list order, matching panties_countries order.
                tl2.addView(tl, new TableLayout.LayoutParams(TableRow.LayoutParams.FILL_PARENT,
                        TableLayout.LayoutParams.WRAP_CONTENT));
            }
        } else {
            TableRow tl = new TableRow(this);
            TextView countryName = new TextView(this);
            TableRow.LayoutParams params = new TableRow.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 1);
            countryName.setLayoutParams(params);
            // The label is the selected spinner text, not an array lookup.
            countryName.setText(outCountry);
            countryName.setPadding(pad_5dp, pad_5dp, pad_5dp, pad_5dp);
            countryName.setMaxLines(1);
            countryName.setEllipsize(TextUtils.TruncateAt.END);
            countryName.setSingleLine(true);

            // Create value cell
            TextView value = new TextView(this);
            value.setLayoutParams(params);
            // The cell shows whatever text getPantiesValue returns for base country, chosen
            // country and size.
            value.setText(sizeLookup.getPantiesValue(baseCountry, outCountry, size));
            value.setPadding(pad_5dp, pad_5dp, pad_5dp, pad_5dp);
            value.setTypeface(Typeface.DEFAULT_BOLD);

            // For API < 16 use older method
            if (Build.VERSION.SDK_INT < 16) {
                countryName.setBackgroundDrawable(getResources().getDrawable(R.drawable.table_cell_shape));
                value.setBackgroundDrawable(getResources().getDrawable(R.drawable.table_cell_shape));
            } else {
                countryName.setBackground(getResources().getDrawable(R.drawable.table_cell_shape));
                value.setBackground(getResources().getDrawable(R.drawable.table_cell_shape));
            }

            tl.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT));
            tl.setBackgroundColor(Color.TRANSPARENT);
            tl.addView(countryName);
            tl.addView(value);

            tl2.addView(tl, new TableLayout.LayoutParams(TableRow.LayoutParams.FILL_PARENT,
                    TableLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panties_size_output);

        toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        // getSupportActionBar works only because the toolbar was installed just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.panties_size_title));

        sizeLookup = new DatabaseHelper(this);

        Intent intent = getIntent();
        baseCountry = intent.getStringExtra("BASE_COUNTRY");
        size = intent.getStringExtra("SIZE");
        // This spinner is the one handed to the listener below.
        final Spinner spinner = (Spinner) findViewById(R.id.PSO_newCountrySp);
        outCountry = intent.getStringExtra("OUT_COUNTRY");

        ArrayList<String> countries = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.panties_countries)));
        // Appended last, so the all-countries entry follows every panties country.
        countries.add(getString(R.string.all_countries));

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.spinner_main,
                countries);
        spinner.setAdapter(adapter);
        // The selection is set before the listener is attached; the spinner still reports it to
        // the listener after layout, which fills the table for the first time.
        spinner.setSelection(CountryColumns.findIndex(countries, outCountry));

        // onCreate does not call populateTable directly; the first table depends on this listener.
        OnItemSelectedListener selectListener = new PantiesOutputItemListener(this, spinner);

        spinner.setOnItemSelectedListener(selectListener);

    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_panties_size_output, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Navigate up to the parent activity
        if (id == android.R.id.home) {
            // Home opens the declared parent activity and consumes the click; other items go to
            // the superclass.
            NavUtils.navigateUpFromSameTask(this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
