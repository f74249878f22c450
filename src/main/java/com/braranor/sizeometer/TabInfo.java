package com.braranor.sizeometer;

import android.support.v4.app.Fragment;

/**
 * Immutable description of one tab. Each createFragment call builds a new SizeListFragment from
 * these values.
 */
class TabInfo {

	private final CharSequence title;
	private final int position;
	private final String[] items;
	private final int pageCount;

	TabInfo(CharSequence title, int position, String[] items, int pageCount) {
		this.title = title;
		this.position = position;
		this.items = items;
		this.pageCount = pageCount;
	}

	Fragment createFragment() {
		return SizeListFragment.newInstance(title, position, items, pageCount);
	}

	CharSequence getTitle() {
		return title;
	}

	int getPosition() { return position; }
}
