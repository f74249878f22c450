/*
 * Keeps the dress shirt output screen in step with its destination spinner: each selection stores
 * the chosen country in outCountry, then calls fillTable to redraw.
 */
package com.braranor.sizeometer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

class DressShirtSizeOutputSelectListener implements AdapterView.OnItemSelectedListener {
	final DressShirtSizeOutputActivity activity;
	final Spinner spinner;
	
	DressShirtSizeOutputSelectListener(DressShirtSizeOutputActivity activity, Spinner spinner) {
		this.activity = activity;
		this.spinner = spinner;
	}

	
	@Override
	public void onItemSelected(AdapterView<?> parentView, View view,
			int position, long rowid) {
		activity.outCountry = (String) spinner.getSelectedItem();
		activity.fillTable();
	}

	/**
	 * This does nothing, so the last country and table stay as they were.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parentView) {
	}	
}
