/*
 * Refills the input activity's size spinner each time a base country is chosen, asking the size
 * converter for shoe values keyed by both the activity's child type and that country.
 */
package com.braranor.sizeometer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

class ChildrenShoesSizeSelectListener implements AdapterView.OnItemSelectedListener {
	final ChildrenShoesSizeInputActivity activity;
	
	ChildrenShoesSizeSelectListener(ChildrenShoesSizeInputActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parentView, View view, int pos,
			long rowid) {
		// The spinner is stored back on the activity so the click listener reads this spinner's
		// selection.
		activity.sizeSpinner = (Spinner) activity.findViewById(R.id.CSSI_currSizeSp);
		
		activity.sizeList = activity.sizeConverter.getChildShoeValues(activity.childType, (String) activity.baseCountrySpinner.getSelectedItem());
		activity.sizeSpinner.setAdapter(new ArrayAdapter<>(activity, R.layout.spinner_main, activity.sizeList));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parentView) {
	}
}
