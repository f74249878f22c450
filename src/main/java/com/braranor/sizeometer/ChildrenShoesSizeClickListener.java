/*
 * Launches ChildrenShoesSizeOutputActivity on click with the three spinner selections as string
 * extras, plus the activity's childType under CHILD_TYPE.
 */
package com.braranor.sizeometer;

import android.content.Intent;
import android.view.View;

class ChildrenShoesSizeClickListener implements View.OnClickListener {
	final ChildrenShoesSizeInputActivity activity;
	
	ChildrenShoesSizeClickListener(ChildrenShoesSizeInputActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View arg0) {
		Intent it = new Intent(activity, ChildrenShoesSizeOutputActivity.class);
		it.putExtra("BASE_COUNTRY", (String) activity.baseCountrySpinner.getSelectedItem());
		it.putExtra("SIZE", (String) activity.sizeSpinner.getSelectedItem());
		it.putExtra("OUT_COUNTRY", (String) activity.destCountrySpinner.getSelectedItem());
		// childType is forwarded unchanged, so the output screen gets the same child type that
		// ChildrenShoesSizeSelectListener used to build the size list.
		it.putExtra("CHILD_TYPE", activity.childType);
		activity.startActivity(it);
	}

}
