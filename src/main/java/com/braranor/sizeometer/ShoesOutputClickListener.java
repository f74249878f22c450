/*
 * Opens ShoesSizeOutputActivity on click. It passes the three spinner selections as the string
 * extras BASE_COUNTRY, SIZE and OUT_COUNTRY.
 */
package com.braranor.sizeometer;

import android.content.Intent;
import android.view.View;

class ShoesOutputClickListener implements View.OnClickListener {

	final ShoesSizeInputActivity activity;

	ShoesOutputClickListener(ShoesSizeInputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent showResultsIntent = new Intent(activity, ShoesSizeOutputActivity.class);
		showResultsIntent.putExtra("BASE_COUNTRY", (String) activity.currentCountrySpinner.getSelectedItem());
		showResultsIntent.putExtra("SIZE", (String) activity.currentSizeSpinner.getSelectedItem());
		showResultsIntent.putExtra("OUT_COUNTRY", (String) activity.destCountrySpinner.getSelectedItem());
		// The same sex value that chose the size list is sent on as SEX, so the output screen gets
		// it together with the size.
		showResultsIntent.putExtra("SEX", activity.sex);
		activity.startActivity(showResultsIntent);
	}
}
