/*
 * Feeds the main view pager from the owning fragment's tabs list: the page count is the list size,
 * and each page's fragment and title come from the TabInfo at that index.
 */
package com.braranor.sizeometer;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class MainPagerAdapter extends FragmentPagerAdapter {
	final MainPagerFragment owner;
	
	MainPagerAdapter(MainPagerFragment owner, FragmentManager fm) {
		super(fm);
		this.owner = owner;
	}

	@Override
	public Fragment getItem(int i) {
		return ((TabInfo)owner.tabs.get(i)).createFragment();
		
	}

	@Override
	public int getCount() {
		return owner.tabs.size();
	}
	
	@Override
    public CharSequence getPageTitle(int position) {
        return ((TabInfo)owner.tabs.get(position)).getTitle();
    }

}
