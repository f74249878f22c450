/*
 * Opens RingSizeOutputActivity on click. It passes what the input activity's three spinners
 * currently show as the string extras BASE_COUNTRY, SIZE and OUT_COUNTRY, read from
 * currentCountrySpinner, currentSizeSpinner and destCountrySpinner.
 */
package com.braranor.sizeometer;

import android.content.Intent;
import android.view.View;

class RingOutputClickListener implements View.OnClickListener {

	final RingSizeInputActivity activity;

	RingOutputClickListener(RingSizeInputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent showResultsIntent = new Intent(activity, RingSizeOutputActivity.class);
		showResultsIntent.putExtra("BASE_COUNTRY", (String) activity.currentCountrySpinner.getSelectedItem());
		showResultsIntent.putExtra("SIZE", (String) activity.currentSizeSpinner.getSelectedItem());
		showResultsIntent.putExtra("OUT_COUNTRY", (String) activity.destCountrySpinner.getSelectedItem());
		activity.startActivity(showResultsIntent);
	}
}
