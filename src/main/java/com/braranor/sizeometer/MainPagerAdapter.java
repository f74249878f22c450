package com.braranor.sizeometer;

import android.support.v4.app.Fragment;

/**
 * Pages mirror tabs one to one. The count, the fragment and the title all come from the entry at
 * the same index.
 */
class MainPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
	final MainPagerFragment owner;
	
	MainPagerAdapter(MainPagerFragment owner, android.support.v4.app.FragmentManager fm) {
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
