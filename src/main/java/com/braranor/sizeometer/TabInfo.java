/*
 * Holds one tab's title, indicator colour, item strings and sex value. createFragment hands all
 * four to SizeListFragment.newInstance each time it is called.
 */
package com.braranor.sizeometer;

import android.support.v4.app.Fragment;

class TabInfo {

	private final CharSequence title;
	private final int indicatorColor;
	private final String[] items;
	private final int sex;

	TabInfo(CharSequence title, int indicatorColor, String[] items, int sex) {
		this.title = title;
		this.indicatorColor = indicatorColor;
		this.items = items;
		this.sex = sex;
	}

	Fragment createFragment() {
		return SizeListFragment.newInstance(title, indicatorColor, items, sex);
	}

	CharSequence getTitle() {
		return title;
	}

	int getIndicatorColor() { return indicatorColor; }
}
