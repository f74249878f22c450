/*
 * Opens PantiesSizeOutputActivity on click. It hands over the selections of the input activity's
 * three spinners, namely base country, size and output country, as the string extras BASE_COUNTRY,
 * SIZE and OUT_COUNTRY, each read when the click happens.
 */
package com.braranor.sizeometer;

import android.content.Intent;
import android.view.View;

class PantiesOutputClickListener implements View.OnClickListener {

	final PantiesSizeInputActivity activity;

	PantiesOutputClickListener(PantiesSizeInputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent showResultsIntent = new Intent(activity, PantiesSizeOutputActivity.class);
		showResultsIntent.putExtra("BASE_COUNTRY", (String) activity.currCountrySpinner.getSelectedItem());
		showResultsIntent.putExtra("SIZE", (String) activity.currSizeSpinner.getSelectedItem());
		showResultsIntent.putExtra("OUT_COUNTRY", (String) activity.destCountrySpinner.getSelectedItem());
		activity.startActivity(showResultsIntent);
	}
}
