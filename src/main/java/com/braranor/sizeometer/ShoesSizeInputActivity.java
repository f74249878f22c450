/*
 * Sets up the shoe-size input screen: a toolbar with an up arrow, a spinner of shoe countries, a
 * size spinner, and a destination spinner with the same countries plus an all-countries entry. It
 * also reads the SEX extra into the sex field, which defaults to 1. A ShoesCountryListener goes on
 * the country spinner and a ShoesOutputClickListener on the convert button, each given this
 * activity. The helper and sex are both set before either listener is attached.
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

public class ShoesSizeInputActivity extends AppCompatActivity {
    /**
     * Package-private, like the spinners and sex, so same-package classes handed this activity can
     * reach them.
     */
    DatabaseHelper converter;
    ArrayList sizeList;
    Spinner currentCountrySpinner;
    Spinner currentSizeSpinner;
    Spinner destCountrySpinner;
    Toolbar toolbar;
    /**
     * Starts at 1, and onCreate also falls back to 1 when the SEX extra is missing, so it stays 1
     * unless the intent carries another value.
     */
    int sex = 1;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoes_size_input);
        this.converter = new DatabaseHelper(this);
        this.toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.shoes_size_title));
        this.sex = getIntent().getIntExtra("SEX", 1);
        this.currentCountrySpinner = (Spinner) findViewById(R.id.SSI_currCountrySp);
        this.currentCountrySpinner.setAdapter(new ArrayAdapter(this, R.layout.spinner_main, getResources().getStringArray(R.array.shoes_countries)));
        this.currentSizeSpinner = (Spinner) findViewById(R.id.SSI_currSizeSp);
        this.currentCountrySpinner.setOnItemSelectedListener(new ShoesCountryListener(this));
        this.destCountrySpinner = (Spinner) findViewById(R.id.SSI_destCountrySp);
        // A new ArrayList is needed because the list from Arrays.asList is fixed-size and add
        // would throw.
        ArrayList destCountries = new ArrayList(Arrays.asList(getResources().getStringArray(R.array.shoes_countries)));
        destCountries.add(getString(R.string.all_countries));
        this.destCountrySpinner.setAdapter(new ArrayAdapter(this, R.layout.spinner_main, destCountries));
        // The all-countries label is last, so it is the default target; with six countries its
        // index is 6.
        this.destCountrySpinner.setSelection(destCountries.size() - 1);
        ((Button) findViewById(R.id.SSI_getSize)).setOnClickListener(new ShoesOutputClickListener(this));
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_shoes_size_input, menu);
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
