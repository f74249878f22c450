/*
 * Reloads the hat size choices on the input screen whenever the current country changes, going
 * through the activity's sizeLookup rather than a sizeConverter.
 */
package com.braranor.sizeometer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

class HatSizeSelectListener implements AdapterView.OnItemSelectedListener {
	final HatSizeInputActivity activity;
	
	HatSizeSelectListener(HatSizeInputActivity activity) {
		this.activity = activity;
	}

	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long rowId) {
		// The spinner is stored on the activity as currSizeSpinner, the field HatSizeClickListener
		// reads the size from.
		activity.currSizeSpinner = (Spinner) activity.findViewById(R.id.HSI_currSizeSp);
		
		activity.sizeList = activity.sizeLookup.getHatValues((String) activity.currCountrySpinner.getSelectedItem());
		activity.currSizeSpinner.setAdapter(new ArrayAdapter<>(activity, R.layout.spinner_main, activity.sizeList));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
