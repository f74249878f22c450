/*
 * Refills the shoe size spinner whenever a base country is picked. getShoeValues receives both the
 * activity's sex value and the selected country, so the same country can yield different lists;
 * the result goes into sizeList and the SSI_currSizeSp spinner.
 */
package com.braranor.sizeometer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

class ShoesCountryListener implements AdapterView.OnItemSelectedListener {

	final ShoesSizeInputActivity activity;

	ShoesCountryListener(ShoesSizeInputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> newCountrySp, View view, int i, long l) {
		activity.currentSizeSpinner = (Spinner) activity.findViewById(R.id.SSI_currSizeSp);
		// sex must already be set on the activity when this runs, because it selects which list is
		// loaded.
		activity.sizeList = activity.converter.getShoeValues(activity.sex, (String) activity.currentCountrySpinner.getSelectedItem());
		activity.currentSizeSpinner.setAdapter(new ArrayAdapter<String>(activity, R.layout.spinner_main, activity.sizeList));
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {

	}
}
