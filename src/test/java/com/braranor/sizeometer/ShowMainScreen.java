/*
 * Prints the main screen's toolbar title, its tab titles and the rows of the list shown at start
 * to standard output, for a reader to look at. It asserts nothing, so it passes unless startup or
 * a cast throws.
 */
package com.braranor.sizeometer;

import static com.braranor.sizeometer.AppDriver.shownList;
import static com.braranor.sizeometer.AppDriver.startMain;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.braranor.sizeometer.lib.SlidingTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric and prints what its main screen shows:
 * mvn -B test -Dtest=ShowMainScreen
 */
@RunWith(RobolectricTestRunner.class)
public class ShowMainScreen {

    @Test
    public void show() {
        MainActivity main = startMain();
        System.out.println("Toolbar: " + main.getSupportActionBar().getTitle());
        // The cast fails with a ClassCastException if the view is not a SlidingTabLayout.
        ViewGroup tabs = (SlidingTabLayout) main.findViewById(R.id.sliding_tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            System.out.println("Tab: " + ((TextView) tabs.getChildAt(i)).getText());
        }
        // At start the pager shows the first tab, so these are that tab's rows.
        ListView list = shownList(main);
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println("Row: " + list.getItemAtPosition(i));
        }
    }
}
