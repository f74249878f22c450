/*
 * Follows the T-shirt output screen's country spinner. Each selection is written to outCountry
 * before populateTable is called, which matters because populateTable branches on outCountry to
 * choose between one country and all countries.
 */
package com.braranor.sizeometer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

class TShirtOutputItemListener implements AdapterView.OnItemSelectedListener {

	final TShirtSizeOutputActivity activity;
	final Spinner spinner;

	TShirtOutputItemListener(TShirtSizeOutputActivity activity, Spinner sp) {
		this.activity = activity;
		this.spinner = sp;
	}

	@Override
	public void onItemSelected(AdapterView<?> newCountrySp, View view, int i, long l) {
		activity.outCountry = (String) spinner.getSelectedItem();
		activity.populateTable();
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {

	}
}
