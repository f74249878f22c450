/*
 * Opens HatSizeOutputActivity on click. The hat input activity names its spinners
 * currCountrySpinner and currSizeSpinner, but the extras keep the same BASE_COUNTRY, SIZE and
 * OUT_COUNTRY keys as the other screens.
 */
package com.braranor.sizeometer;

import android.content.Intent;
import android.view.View;

class HatSizeClickListener implements View.OnClickListener {
	final HatSizeInputActivity activity;
	
	HatSizeClickListener(HatSizeInputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent it = new Intent(activity, HatSizeOutputActivity.class);
		it.putExtra("BASE_COUNTRY", (String) activity.currCountrySpinner.getSelectedItem());
		it.putExtra("SIZE", (String) activity.currSizeSpinner.getSelectedItem());
		it.putExtra("OUT_COUNTRY", (String) activity.destCountrySpinner.getSelectedItem());
		activity.startActivity(it);
	}

}
