/*
 * Sets up the hat size input screen: three spinners and a button. The current-country spinner
 * lists hat_countries and reports each selection to a HatSizeSelectListener built with this
 * activity; here the size spinner is only looked up and gets no adapter. The destination spinner
 * lists the same countries plus an "All countries" entry, which starts selected. A
 * HatSizeClickListener, also given this activity, handles the button.
 */
package com.braranor.sizeometer;

import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.braranor.sizeometer.database.DatabaseHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class HatSizeInputActivity extends AppCompatActivity {

    /**
     * Spinner fields are package-private and set in onCreate, so code in this package that holds
     * the activity can reach them after creation.
     */
    Spinner currSizeSpinner;
    Spinner destCountrySpinner;

    Spinner currCountrySpinner;
    ArrayList sizeList;
    DatabaseHelper sizeLookup;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hat_size_input);

        // Create object for working with the database
        sizeLookup = new DatabaseHelper(this);

        toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.hat_size_title));

        // spinners for user options
        currCountrySpinner = (Spinner) findViewById(R.id.HSI_currCountrySp);
        ArrayAdapter<String> scAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_main,
                getResources().getStringArray(R.array.hat_countries));
        // Country names come straight from the hat_countries array, without the all-countries
        // entry.
        currCountrySpinner.setAdapter(scAdapter);
        currSizeSpinner = (Spinner) findViewById(R.id.HSI_currSizeSp);

        // One listener instance receives the whole activity; it is attached only to the
        // current-country spinner.
        OnItemSelectedListener selectListener = new HatSizeSelectListener(this);

        // Listener for the user's country selection
        currCountrySpinner.setOnItemSelectedListener(selectListener);

        destCountrySpinner = (Spinner) findViewById(R.id.HSI_destCountrySp);

        ArrayList<String> countries = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.hat_countries)));
        countries.add(getString(R.string.all_countries));
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.spinner_main,
                countries);
        destCountrySpinner.setAdapter(adapter);
        // The appended all-countries entry is last, so size - 1 selects it: five countries make
        // six entries, and index 5 is chosen.
        destCountrySpinner.setSelection(countries.size() - 1);

        // Click listener
        Button b1 = (Button)findViewById(R.id.HSI_getSize);
        // The click listener gets the activity rather than values, so it sees the spinner states
        // at click time.
        b1.setOnClickListener(new HatSizeClickListener(this));

    }

    // On create settings menu
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_hat_size_input, menu);
        return true;
    }

    // What to do on settings selection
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
