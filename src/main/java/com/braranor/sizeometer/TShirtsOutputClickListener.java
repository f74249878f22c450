/*
 * Opens TShirtSizeOutputActivity on click. It passes the base country, size and output country
 * currently selected in the input activity's spinners as BASE_COUNTRY, SIZE and OUT_COUNTRY, the
 * keys that TShirtSizeOutputActivity reads in onCreate.
 */
package com.braranor.sizeometer;

import android.content.Intent;
import android.view.View;

class TShirtsOutputClickListener implements View.OnClickListener {

	final TShirtsSizeInputActivity activity;

	TShirtsOutputClickListener(TShirtsSizeInputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent showResultsIntent = new Intent(activity, TShirtSizeOutputActivity.class);
		showResultsIntent.putExtra("BASE_COUNTRY", (String) activity.baseCountrySpinner.getSelectedItem());
		showResultsIntent.putExtra("SIZE", (String) activity.sizeSpinner.getSelectedItem());
		showResultsIntent.putExtra("OUT_COUNTRY", (String) activity.outCountrySpinner.getSelectedItem());
		activity.startActivity(showResultsIntent);
	}
}
