/*
 * Keeps the output screen in step with its country spinner. On each selection the chosen string is
 * written to the activity's outCountry field, and only then is updateTable called, so the redraw
 * runs after the field has changed.
 */
package com.braranor.sizeometer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

class BlousesOutputItemListener implements AdapterView.OnItemSelectedListener {

	final BlousesSizeOutputActivity activity;
	final Spinner spinner;

	BlousesOutputItemListener(BlousesSizeOutputActivity activity, Spinner sp) {
		this.activity = activity;
		this.spinner = sp;
	}

	@Override
	public void onItemSelected(AdapterView<?> newCountrySp, View view, int i, long l) {
		activity.outCountry = (String) spinner.getSelectedItem();
		activity.updateTable();
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {

	}
}
