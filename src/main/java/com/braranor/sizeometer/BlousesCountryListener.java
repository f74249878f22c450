/*
 * Refills the blouse size spinner whenever a base country is picked. The country shown in
 * currCountrySpinner goes to sizeDatabase.getBlouseValues, and the returned list becomes both the
 * activity's sizeList field and the contents of the size spinner.
 */
package com.braranor.sizeometer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

class BlousesCountryListener implements AdapterView.OnItemSelectedListener {

	final BlousesSizeInputActivity activity;

	BlousesCountryListener(BlousesSizeInputActivity activity) {
		this.activity = activity;
	}

	/**
	 * Replaces sizeList and the size spinner's adapter, so any earlier size choice is dropped.
	 */
	@Override
	public void onItemSelected(AdapterView<?> newCountrySp, View view, int i, long l) {
		activity.currSizeSpinner = (Spinner) activity.findViewById(R.id.BLSI_currSizeSp);
		// The country is read from currCountrySpinner, not from the callback's arguments.
		activity.sizeList = activity.sizeDatabase.getBlouseValues((String) activity.currCountrySpinner.getSelectedItem());
		activity.currSizeSpinner.setAdapter(new ArrayAdapter<String>(activity, R.layout.spinner_main, activity.sizeList));
	}

	/**
	 * Left empty, so the size spinner keeps whatever list it last had.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {

	}
}
