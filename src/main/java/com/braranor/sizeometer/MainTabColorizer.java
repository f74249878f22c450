/*
 * Colours the sliding tabs: each tab's indicator takes its TabInfo colour from the owner's tabs
 * list, while every divider is gray.
 */
package com.braranor.sizeometer;

import android.graphics.Color;

import com.braranor.sizeometer.lib.TabColorizer;

class MainTabColorizer implements TabColorizer {
	final MainPagerFragment owner;
	
	MainTabColorizer (MainPagerFragment owner) {
		this.owner = owner;
	}
	
	 @Override
	 public int getIndicatorColor(int position) {
		 return ((TabInfo) owner.tabs.get(position)).getIndicatorColor();
	 }

	 @Override
	 public int getDividerColor(int position) {
		 return Color.GRAY;
	 }
}
