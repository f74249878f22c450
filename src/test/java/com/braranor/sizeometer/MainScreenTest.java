/*
 * Tests what the main screen shows after start. It checks that the database file was copied, the
 * toolbar title, the three tab titles, the list on each tab, the ad fragment, and that the tab
 * strip underlines the selected tab in that tab's colour and across its exact edges. The helpers
 * read the titles from the strip's child views and the rows from the list on the page the pager
 * currently shows.
 */
package com.braranor.sizeometer;

import static com.braranor.sizeometer.AppDriver.idle;
import static com.braranor.sizeometer.AppDriver.shownList;
import static com.braranor.sizeometer.AppDriver.startMain;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The strip's children are the TextViews that setViewPager creates, one per pager page, so
     * their texts are the tab titles.
     */
    private static List<String> tabTitles(MainActivity main) {
        ViewGroup tabs = (ViewGroup) main.findViewById(R.id.sliding_tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            titles.add(((TextView) tabs.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    private static List<String> listRows(MainActivity main) {
        ListView list = shownList(main);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // The list's adapter holds plain strings, so each item is cast to a String.
            rows.add((String) list.getItemAtPosition(i));
        }
        return rows;
    }

    @Test
    public void startCopiesDatabaseAndShowsToolbarTabsWomanListAndAd() {
        MainActivity main = startMain();

        // Opening the file read-only at the app's database path shows that startup put the
        // database there; the SHOES table is expected to hold 30 rows.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                main.getDatabasePath("SizeometerDB.db3").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(30, DatabaseUtils.longForQuery(db, "SELECT count(*) FROM SHOES", null));
        db.close();

        assertEquals("Size converter", main.getSupportActionBar().getTitle());
        assertEquals(asList("Woman", "Man", "Kid"), tabTitles(main));
        assertEquals(asList("Shoes", "Dresses", "Blouses", "Bra", "Panties", "Ring", "Hat"),
                listRows(main));
        // The ad fragment lives in the framework fragment manager, not the support one that holds
        // the pager content.
        Fragment ad = main.getFragmentManager().findFragmentById(R.id.ad_fragment);
        assertTrue(ad instanceof MainActivity.AdFragment);
        assertNotNull(ad.getView().findViewById(R.id.adView));
    }

    @Test
    public void tappingATabTitleShowsThatTabsList() {
        MainActivity main = startMain();
        ViewGroup tabs = (ViewGroup) main.findViewById(R.id.sliding_tabs);

        tabs.getChildAt(1).performClick();
        // Running the queued main-thread work lets the pager create the new page before its list
        // is read.
        idle();
        assertEquals(asList("Shoes", "Suit", "Dress shirt", "T-shirt", "Ring", "Hat"), listRows(main));

        tabs.getChildAt(2).performClick();
        idle();
        assertEquals(asList("Baby shoes", "Toddler shoes", "Kids' shoes", "Children's clothes"),
                listRows(main));
    }

    @Test
    public void selectedTabIsUnderlinedInItsColour() {
        MainActivity main = startMain();
        View tabs = main.findViewById(R.id.sliding_tabs);
        // The colours expected from the app's colorizer for tab positions 0, 1 and 2.
        int[] colours = {Color.RED, Color.BLUE, Color.YELLOW};
        for (int i = 0; i < 3; i++) {
            View tab = ((ViewGroup) tabs).getChildAt(i);
            tab.performClick();
            idle();
            Canvas canvas = new Canvas();
            tabs.draw(canvas);
            // The underline is painted after every divider, so the last rectangle drawn is the
            // underline.
            ShadowCanvas.RectPaintHistoryEvent indicator = shadowOf(canvas).getLastDrawnRect();
            assertEquals(colours[i], indicator.paint.getColor());
            // The drawn rectangle's coordinates are floats, so they are cast to int before being
            // compared with the tab's pixel bounds.
            assertEquals(tab.getLeft(), (int) indicator.left);
            assertEquals(tab.getRight(), (int) indicator.right);
        }
    }
}
