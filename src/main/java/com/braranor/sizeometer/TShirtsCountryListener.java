/*
 * Refills the T-shirt size spinner whenever a base country is picked. The country selected in
 * baseCountrySpinner is passed to sizeLookup.getTshirtValues, and the returned list becomes the
 * activity's sizes field and the adapter data of the spinner found by TSI_currSizeSp.
 */
package com.braranor.sizeometer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

class TShirtsCountryListener implements AdapterView.OnItemSelectedListener {

	final TShirtsSizeInputActivity activity;

	TShirtsCountryListener(TShirtsSizeInputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> newCountrySp, View view, int i, long l) {
		activity.sizeSpinner = (Spinner) activity.findViewById(R.id.TSI_currSizeSp);
		// Read from baseCountrySpinner, not from the callback's position argument.
		String selectedCountry = (String) activity.baseCountrySpinner.getSelectedItem();
		activity.sizes = activity.sizeLookup.getTshirtValues(selectedCountry);
		activity.sizeSpinner.setAdapter(new ArrayAdapter<String>(activity, R.layout.spinner_main, activity.sizes));
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {

	}
}
