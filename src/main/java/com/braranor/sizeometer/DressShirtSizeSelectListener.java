/*
 * Rebuilds the dress shirt size spinner on the input screen after each base country choice, using
 * getDressShirtValues for that country as the spinner's items.
 */
package com.braranor.sizeometer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

class DressShirtSizeSelectListener implements AdapterView.OnItemSelectedListener {
	final DressShirtSizeInputActivity activity;
	
	DressShirtSizeSelectListener(DressShirtSizeInputActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long rowId) {
		activity.sizeSpinner = (Spinner) activity.findViewById(R.id.DSSI_currSizeSp);
		
		activity.sizeList = activity.sizeConverter.getDressShirtValues((String) activity.baseCountrySpinner.getSelectedItem());
		// A new adapter replaces the old list outright, and the previous size choice is not
		// carried over.
		activity.sizeSpinner.setAdapter(new ArrayAdapter<>(activity, R.layout.spinner_main, activity.sizeList));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
