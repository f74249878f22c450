/*
 * Launches DressShirtSizeOutputActivity on click, sending the base country, size and target
 * country spinner choices as the string extras BASE_COUNTRY, SIZE and OUT_COUNTRY.
 */
package com.braranor.sizeometer;

import android.content.Intent;
import android.view.View;

class DressShirtSizeClickListener implements View.OnClickListener {
	final DressShirtSizeInputActivity activity;
	
	DressShirtSizeClickListener(DressShirtSizeInputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		Intent it = new Intent(activity, DressShirtSizeOutputActivity.class);
		// The values are taken when the button is clicked, not when the spinners change.
		it.putExtra("BASE_COUNTRY", (String) activity.baseCountrySpinner.getSelectedItem());
		it.putExtra("SIZE", (String) activity.sizeSpinner.getSelectedItem());
		it.putExtra("OUT_COUNTRY", (String) activity.destCountrySpinner.getSelectedItem());
		activity.startActivity(it);
	}

}
