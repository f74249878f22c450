/*
 * On the output screen, copies the destination country spinner's choice into the activity's
 * outCountry and has the activity rebuild its table with fillTable.
 */
package com.braranor.sizeometer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

class ChildrenShoesSizeOutputSelectListener implements AdapterView.OnItemSelectedListener {
	final ChildrenShoesSizeOutputActivity activity;
	final Spinner spinner;
	ChildrenShoesSizeOutputSelectListener(ChildrenShoesSizeOutputActivity activity, Spinner spinner) {
		this.activity = activity;
		this.spinner = spinner;
	}
	@Override
	public void onItemSelected(AdapterView<?> parentView, View view, int position,
			long rowid) {
		// The value comes from the spinner given at construction, not from parentView.
		activity.outCountry = (String) spinner.getSelectedItem();
		activity.fillTable();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parentView) {
	}		
}
