/*
 * Sets up the suit-size input screen: a toolbar with an up arrow, a spinner of suit countries, a
 * size spinner, and a destination spinner with the same countries plus an all-countries entry. A
 * SuitCountryListener is attached to the country spinner and a SuitOutputClickListener to the
 * convert button, each given this activity. The database helper is created before either listener
 * is attached.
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

public class SuitSizeInputActivity extends AppCompatActivity {
    /**
     * Package-private, like the spinners, so same-package classes handed this activity can reach
     * them.
     */
    DatabaseHelper converter;
    ArrayList sizeList;
    Spinner currentCountrySpinner;
    Spinner currentSizeSpinner;
    Spinner destCountrySpinner;
    Toolbar toolbar;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suit_size_input);
        converter = new DatabaseHelper(this);
        this.toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.suit_size_title));
        currentCountrySpinner = (Spinner) findViewById(R.id.SUSI_currCountrySp);
        currentCountrySpinner.setAdapter(new ArrayAdapter(this, R.layout.spinner_main, getResources().getStringArray(R.array.suits_countries)));
        currentSizeSpinner = (Spinner) findViewById(R.id.SUSI_currSizeSp);
        currentCountrySpinner.setOnItemSelectedListener(new SuitCountryListener(this));
        destCountrySpinner = (Spinner) findViewById(R.id.SUSI_destCountrySp);
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and add
        // would throw.
        ArrayList destCountries = new ArrayList(Arrays.asList(getResources().getStringArray(R.array.suits_countries)));
        destCountries.add(getString(R.string.all_countries));
        destCountrySpinner.setAdapter(new ArrayAdapter(this, R.layout.spinner_main, destCountries));
        // The all-countries label is appended last, so the default target index is size - 1; with
        // four countries that is 4.
        destCountrySpinner.setSelection(destCountries.size() - 1);
        ((Button) findViewById(R.id.SUSI_getSize)).setOnClickListener(new SuitOutputClickListener(this));
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_suit_size_input, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled here; any other item goes to the base class.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        NavUtils.navigateUpFromSameTask(this);
        return true;
    }
}
