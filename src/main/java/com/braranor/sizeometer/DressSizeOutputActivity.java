/*
 * Shows the dress size conversion for the size and base country passed in the starting intent, as
 * a two-column table of country name and converted size. onCreate reads the BASE_COUNTRY, SIZE and
 * OUT_COUNTRY extras into fields, builds a country spinner with an extra "All countries" entry,
 * and preselects OUT_COUNTRY. The spinner's listener copies the selected entry into outCountry and
 * calls populateTable. populateTable clears the table and rebuilds it from DatabaseHelper: one row
 * per country for the all-countries entry, or a single row otherwise. The Up button returns to the
 * parent activity.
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
import android.widget.AdapterView;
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

public class DressSizeOutputActivity extends AppCompatActivity {

    /**
     * Created in onCreate; populateTable queries it, so the table cannot be built before onCreate
     * has run.
     */
    DatabaseHelper sizeLookup;
    /**
     * baseCountry and size are read from the intent once; outCountry starts from the intent and is
     * replaced on each spinner selection; populateTable reads all three.
     */
    String baseCountry;
    String size;
    String outCountry;
    Toolbar toolbar;



    /*
    Populate output table depending on outCountry item value
     */
    final void populateTable() {
        // The heading joins size, the localized size_in text and baseCountry with single spaces.
        TextView sizeTV = (TextView) findViewById(R.id.DSO_selectedSizeTV);
        sizeTV.setText(size + " " + getString(R.string.size_in) + " " + baseCountry);

        // Some stupid formula for converting dp to px ...
        final float scale = getResources().getDisplayMetrics().density;
        // Converts 5dp to whole pixels with rounding: at density 2.0, 5*2.0+0.5 = 10.5 truncates
        // to 10px; at density 1.5, 7.5+0.5 = 8.0 gives 8px.
        int pad_5dp = (int) (5 * scale + 0.5f);

        TableLayout tl2 = (TableLayout) findViewById(R.id.DSO_table);
        // populateTable runs on every selection, so earlier rows are removed first; without this,
        // rows from each selection would pile up.
        tl2.removeAllViews();

        // If selected item is "All countires"
        if (outCountry.equals(getString(R.string.all_countries))) {
            // equals is called on outCountry above, so it must be non-null here. Column i of every
            // row is shown against dress_countries[i]. The loop walks the columns of the first
            // row, so the lookup must return at least one row, and that row must have no more
            // columns than the array has names.
            ArrayList<ArrayList> listOfLists = sizeLookup.getDressRows(baseCountry,size);
            String[] countries = getResources().getStringArray(R.array.dress_countries);
            Spinner spinner = (Spinner) findViewById(R.id.DSO_newCountrySp);
            // While every country is listed, the single-country selector is hidden.
            spinner.setVisibility(View.INVISIBLE);
            for (int i = 0; i < listOfLists.get(0).size(); i++) {
                TableRow tl = new TableRow(this);

                // Create label cell
                TextView countryName = new TextView(this);
                // Width 0 with weight 1, shared by both cells, makes the label and value split the
                // row width equally.
                TableRow.LayoutParams params = new TableRow.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT,1);
                countryName.setLayoutParams(params);
                countryName.setText(countries[i]);
                countryName.setPadding(pad_5dp, pad_5dp, pad_5dp, pad_5dp);
                // Long country names stay on one line and are cut with an ellipsis at the end.
                countryName.setMaxLines(1);
                countryName.setEllipsize(TextUtils.TruncateAt.END);
                countryName.setSingleLine(true);

                // Create value cell
                TextView value = new TextView(this);
                value.setLayoutParams(params);

                // Find all possible values in current column
                // (there could be several values - from ranges)
                value.setText((String) listOfLists.get(0).get(i));
                // Builds a range from the column across rows, appending a value only when it
                // differs from the row before: "38","38","40" gives "38-40", while non-adjacent
                // repeats stay, so "38","40","38" gives "38-40-38".
                for (int j = 1; j < listOfLists.size(); j++) {
                    if (!listOfLists.get(j - 1).get(i).equals(listOfLists.get(j).get(i))) {
                        value.setText(value.getText().toString() + "-" + listOfLists.get(j).get(i));
                    }
                }
                value.setPadding(pad_5dp, pad_5dp, pad_5dp, pad_5dp);
                value.setTypeface(Typeface.DEFAULT_BOLD);

                // setBackground exists only from API 16; older devices get the same cell drawable
                // through setBackgroundDrawable.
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
                // Rows are appended in column order, so countries appear in dress_countries order.
                tl2.addView(tl, new TableLayout.LayoutParams(TableRow.LayoutParams.FILL_PARENT,
                        TableLayout.LayoutParams.WRAP_CONTENT));
            }
        } else {
            // The result must hold at least one value, because element 0 is read before the loop.
            ArrayList<String> columnsList = sizeLookup.getDressColumnValues(baseCountry, outCountry, size);
            TableRow tl = new TableRow(this);

            // Create country name label cell
            TextView countryName = new TextView(this);
            TableRow.LayoutParams params = new TableRow.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT,1);
            countryName.setLayoutParams(params);
            // The label is the selected spinner text itself, not an entry looked up in
            // dress_countries.
            countryName.setText(outCountry);
            countryName.setPadding(pad_5dp, pad_5dp, pad_5dp, pad_5dp);
            countryName.setMaxLines(1);
            countryName.setEllipsize(TextUtils.TruncateAt.END);
            countryName.setSingleLine(true);

            // Create value cell
            TextView value = new TextView(this);
            value.setLayoutParams(params);

            // Find all possible values in current column
            // (there could be several values - from ranges)
            value.setText(columnsList.get(0));
            // Same adjacent-difference join as the all-countries branch: "M","M","L" becomes
            // "M-L", and a single value shows alone.
            for (int i = 1; i < columnsList.size(); i++) {
                if (!columnsList.get(i - 1).equals(columnsList.get(i))) {
                    value.setText(value.getText().toString() + "-" + columnsList.get(i));
                }
            }
            value.setPadding(pad_5dp, pad_5dp, pad_5dp, pad_5dp);
            value.setTypeface(Typeface.DEFAULT_BOLD);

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
        setContentView(R.layout.activity_dress_size_output);

        toolbar = (Toolbar) findViewById(R.id.app_bar);
        // The toolbar must be installed as the action bar before getSupportActionBar is used for
        // the Up arrow and title.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.dress_size_title));

        sizeLookup = new DatabaseHelper(this);

        Intent intent = getIntent();
        baseCountry = intent.getStringExtra("BASE_COUNTRY");
        size = intent.getStringExtra("SIZE");
        final Spinner spinner = (Spinner) findViewById(R.id.DSO_newCountrySp);
        outCountry = intent.getStringExtra("OUT_COUNTRY");

        // spinner with all countries + "All countries" item
        ArrayList<String> countries = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.dress_countries)));
        // The all-countries entry goes last, after the dress_countries names; populateTable picks
        // its branch by comparing against this same string.
        countries.add(getString(R.string.all_countries));

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.spinner_main,
                countries);
        spinner.setAdapter(adapter);
        // onCreate itself does not call populateTable; the table is first filled when the spinner
        // reports this selection to the listener after layout.
        spinner.setSelection(CountryColumns.findIndex(countries, outCountry));

        OnItemSelectedListener selectListener = new OnItemSelectedListener() {
            // On user item selection
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position, long id) {
                Spinner spinner = (Spinner) findViewById(R.id.DSO_newCountrySp);
                // Takes the selected entry's text rather than its position, then rebuilds the
                // whole table for it.
                outCountry = (String) spinner.getSelectedItem();
                populateTable();

            }
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing.
            }
        };

        spinner.setOnItemSelectedListener(selectListener);

    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_dress_size_output, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Navigate up to the parent activity
        if (id == android.R.id.home) {
            // Home opens the declared parent activity and returns true to mark the click handled;
            // other items go to the superclass.
            NavUtils.navigateUpFromSameTask(this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
