/*
 * Refills the suit size spinner whenever a base country is picked. The country shown in
 * currentCountrySpinner goes to converter.getSuitValues, and the list is stored in sizeList and
 * bound to the spinner found by SUSI_currSizeSp.
 */
package com.braranor.sizeometer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

class SuitCountryListener implements AdapterView.OnItemSelectedListener {

	final SuitSizeInputActivity activity;

	SuitCountryListener(SuitSizeInputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> newCountrySp, View view, int i, long l) {
		activity.currentSizeSpinner = (Spinner) activity.findViewById(R.id.SUSI_currSizeSp);
		// The country comes from currentCountrySpinner rather than from the callback arguments.
		activity.sizeList = activity.converter.getSuitValues((String) activity.currentCountrySpinner.getSelectedItem());
		activity.currentSizeSpinner.setAdapter(new ArrayAdapter<String>(activity, R.layout.spinner_main, activity.sizeList));
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {

	}
}
