/*
 * Builds the bra size entry screen. It sets up the toolbar with an up arrow, a spinner of bra
 * source countries, and a destination spinner with those countries plus an all-countries entry.
 * BraCountryListener reacts to the source country and BraOutputClickListener to the button. Both
 * receive this activity and so can use its spinners and database helper.
 */
package com.braranor.sizeometer;

import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.braranor.sizeometer.database.DatabaseHelper;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The activity used to enter currently used bra size and the country it applies to
 */
public class BraSizeInputActivity extends AppCompatActivity {
    Spinner currCountrySpinner;
    Spinner destCountrySpinner;
    Spinner currSizeSpinner;
    ArrayList sizeList;
    DatabaseHelper sizeDatabase;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bra_size_input);

        // Assigned before any listener is registered below.
        sizeDatabase = new DatabaseHelper(this);

        // Set the toolbar
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar); // Setting toolbar as the ActionBar
        // The up arrow is enabled here and handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.bra_title));


        // Set the country spinners
        currCountrySpinner = (Spinner) findViewById(R.id.BSI_currCountrySp);
        currCountrySpinner.setAdapter(new ArrayAdapter<String>(this,
                R.layout.spinner_main, getResources().getStringArray(R.array.bra_countries)));
        // Looked up here only. It is assigned before BraCountryListener, which receives this
        // activity, is registered on the source country spinner.
        currSizeSpinner = (Spinner) findViewById(R.id.BSI_currSizeSp);
        currCountrySpinner.setOnItemSelectedListener(new BraCountryListener(this));

        destCountrySpinner = (Spinner) findViewById(R.id.BSI_destCountrySp);
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and could
        // not take the extra entry.
        ArrayList<String> countries = new ArrayList<>(Arrays.asList(getResources().
                getStringArray(R.array.bra_countries)));
        // The all-countries entry goes last, at index N for N bra countries. For example, 4
        // countries give 5 entries and a default selection of index 4.
        countries.add(getString(R.string.all_countries));
        destCountrySpinner.setAdapter(new ArrayAdapter<String>(this,
                R.layout.spinner_main, countries));
        // Set out country to ALL countries by default
        destCountrySpinner.setSelection(countries.size() - 1);

        Button execute = (Button) findViewById(R.id.BSI_getSize);
        // The click listener gets the whole activity, so it can read the current spinner
        // selections when the button is pressed.
        execute.setOnClickListener(new BraOutputClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_bra_size_input, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is consumed; other items go to the superclass.
        if(item.getItemId() == android.R.id.home) {
            NavUtils.navigateUpFromSameTask(this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
