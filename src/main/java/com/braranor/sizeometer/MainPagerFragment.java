/*
 * Hosts the three top-level tabs. onCreate fills tabs with one TabInfo per category, and
 * onViewCreated, which runs later, attaches a MainPagerAdapter and a SlidingTabLayout that both
 * read that list by index.
 */
package com.braranor.sizeometer;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braranor.sizeometer.lib.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MainPagerFragment extends Fragment {
	  private ViewPager viewPager;
	  private SlidingTabLayout slidingTabs;
	  
	  /**
	   * This is a raw list, and its readers cast each element to TabInfo, so only TabInfo objects
	   * may be added.
	   */
	  List tabs = new ArrayList();
	  
	  @Override
	  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    return inflater.inflate(R.layout.fragment_main, container, false);
	  }

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
	   viewPager = (ViewPager) view.findViewById(R.id.viewpager);
	   // The child fragment manager is used because the pages are fragments nested inside this
	   // one.
	   viewPager.setAdapter(new MainPagerAdapter(this, getChildFragmentManager()));

	   slidingTabs = (SlidingTabLayout) view.findViewById(R.id.sliding_tabs);
	   slidingTabs.setViewPager(viewPager);

	   slidingTabs.setCustomTabColorizer(new MainTabColorizer(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	    // The last argument lines up with the codes SizeListItemClickListener handles: 1 for the
	    // woman tab, 0 for man and 2 for kid. The order of these adds is the tab order.
	    tabs.add(new TabInfo (getString(R.string.tab_woman), Color.RED, getResources().getStringArray(R.array.woman_list_items), 1));
	    tabs.add(new TabInfo (getString(R.string.tab_man), Color.BLUE, getResources().getStringArray(R.array.man_list_items), 0));
	    tabs.add(new TabInfo (getString(R.string.tab_kid), Color.YELLOW, getResources().getStringArray(R.array.kid_list_items), 2));
	}
}
