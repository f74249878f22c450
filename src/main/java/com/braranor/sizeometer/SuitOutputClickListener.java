/*
 * Opens SuitSizeOutputActivity on click. It passes the input activity's current base country, size
 * and output country selections as the string extras BASE_COUNTRY, SIZE and OUT_COUNTRY, each read
 * from its spinner when the click happens.
 */
package com.braranor.sizeometer;

import android.content.Intent;
import android.view.View;

class SuitOutputClickListener implements View.OnClickListener {

	final SuitSizeInputActivity activity;

	SuitOutputClickListener(SuitSizeInputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent showResultsIntent = new Intent(activity, SuitSizeOutputActivity.class);
		showResultsIntent.putExtra("BASE_COUNTRY", (String) activity.currentCountrySpinner.getSelectedItem());
		showResultsIntent.putExtra("SIZE", (String) activity.currentSizeSpinner.getSelectedItem());
		showResultsIntent.putExtra("OUT_COUNTRY", (String) activity.destCountrySpinner.getSelectedItem());
		activity.startActivity(showResultsIntent);
	}
}
