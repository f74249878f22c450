/*
 * Updates the dress output screen when its destination spinner changes: the new choice goes into
 * outCountry and populateTable redraws.
 */
package com.braranor.sizeometer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

class DressSizeOutputSelectListener implements AdapterView.OnItemSelectedListener {
	final DressSizeOutputActivity activity;
	final Spinner spinner;
	
	DressSizeOutputSelectListener(DressSizeOutputActivity activity, Spinner spinner) {
		this.activity = activity;
		this.spinner = spinner;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parentView, View view, int position,
			long rowId) {
		// The selected item is cast to String, so the spinner's items are expected to be strings.
		activity.outCountry = (String) spinner.getSelectedItem();
		activity.populateTable();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parentView) {
	}
}
