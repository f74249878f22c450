/*
 * Launches ChildClothesOutputActivity on click, passing the input activity's base country, size
 * and target country spinner choices as the string extras BASE_COUNTRY, SIZE and OUT_COUNTRY.
 */
package com.braranor.sizeometer;

import android.content.Intent;
import android.view.View;

class ChildClothesSizeClickListener implements View.OnClickListener {
	final ChildClothesSizeInputActivity activity;
	
	ChildClothesSizeClickListener(ChildClothesSizeInputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		Intent it = new Intent(activity, ChildClothesOutputActivity.class);
		// The values are read at click time, so the spinners' current choices are sent.
		it.putExtra("BASE_COUNTRY", (String) activity.baseCountrySpinner.getSelectedItem());
		it.putExtra("SIZE", (String) activity.sizeSpinner.getSelectedItem());
		it.putExtra("OUT_COUNTRY", (String) activity.destCountrySpinner.getSelectedItem());
		activity.startActivity(it);
	}

}
