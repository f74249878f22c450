/*
 * Refills the bra size spinner whenever a base country is picked. The country shown in
 * currCountrySpinner goes to sizeDatabase.getBraValues, and the result is stored in sizeList and
 * bound to the spinner found by BSI_currSizeSp.
 */
package com.braranor.sizeometer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

class BraCountryListener implements AdapterView.OnItemSelectedListener {

	final BraSizeInputActivity activity;

	BraCountryListener(BraSizeInputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> newCountrySp, View view, int i, long l) {
		activity.currSizeSpinner = (Spinner) activity.findViewById(R.id.BSI_currSizeSp);
		// The country comes from currCountrySpinner, not from the position passed in.
		activity.sizeList = activity.sizeDatabase.getBraValues((String) activity.currCountrySpinner.getSelectedItem());
		activity.currSizeSpinner.setAdapter(new ArrayAdapter<String>(activity, R.layout.spinner_main, activity.sizeList));
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {

	}
}
