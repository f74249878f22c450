/*
 * Ties the hat output screen to its destination spinner: each selection sets outCountry from that
 * spinner and calls populateTable to rebuild the results.
 */
package com.braranor.sizeometer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

class HatSizeOutputSelectListener implements AdapterView.OnItemSelectedListener {
	final HatSizeOutputActivity activity;
	final Spinner spinner;
	
	HatSizeOutputSelectListener(HatSizeOutputActivity activity, Spinner spinner) {
		this.activity = activity;
		this.spinner = spinner;
	}	
	
	@Override
	public void onItemSelected(AdapterView<?> parentView, View view, int position,
			long rowId) {
		activity.outCountry = (String) spinner.getSelectedItem();
		activity.populateTable();
	}

	/**
	 * Nothing changes when the selection clears.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parentView) {
	}
}
