package com.braranor.sizeometer;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.braranor.sizeometer.lib.SlidingTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric and prints what its main screen shows:
 * mvn -B test -Dtest=ShowMainScreen
 */
@RunWith(RobolectricTestRunner.class)
public class ShowMainScreen {

    @Test
    public void show() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Toolbar: " + main.getSupportActionBar().getTitle());
        ViewGroup tabs = (SlidingTabLayout) main.findViewById(R.id.sliding_tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            System.out.println("Tab: " + ((TextView) tabs.getChildAt(i)).getText());
        }
        ListView list = (ListView) main.findViewById(R.id.main_pager_lv);
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println("Row: " + list.getItemAtPosition(i));
        }
    }
}
