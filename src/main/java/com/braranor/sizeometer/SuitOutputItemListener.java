/*
 * Follows the suit output screen's country spinner. Each chosen string is stored in the activity's
 * outCountry field first, and then showResults is called, so the redraw happens after the new
 * country is in place.
 */
package com.braranor.sizeometer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

class SuitOutputItemListener implements AdapterView.OnItemSelectedListener {

	final SuitSizeOutputActivity activity;
	final Spinner spinner;

	SuitOutputItemListener(SuitSizeOutputActivity activity, Spinner sp) {
		this.activity = activity;
		this.spinner = sp;
	}

	@Override
	public void onItemSelected(AdapterView<?> newCountrySp, View view, int i, long l) {
		activity.outCountry = (String) spinner.getSelectedItem();
		activity.showResults();
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {

	}
}
