/*
 * Opens DressSizeOutputActivity on click, passing the input screen's base country, size and target
 * country selections as string extras.
 */
package com.braranor.sizeometer;

import android.content.Intent;
import android.view.View;

class DressSizeClickListener implements View.OnClickListener {
	final DressSizeInputActivity activity;
	
	DressSizeClickListener(DressSizeInputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The clicked view v is not read; all the data comes from the activity's spinners.
		Intent it = new Intent(activity, DressSizeOutputActivity.class);
		it.putExtra("BASE_COUNTRY", (String) activity.baseCountrySpinner.getSelectedItem());
		it.putExtra("SIZE", (String) activity.sizeSpinner.getSelectedItem());
		it.putExtra("OUT_COUNTRY", (String) activity.destCountrySpinner.getSelectedItem());
		activity.startActivity(it);
	}

}
