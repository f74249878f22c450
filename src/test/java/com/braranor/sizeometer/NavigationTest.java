/*
 * Checks the navigation between screens, all driven by the ROWS table. Each list row must open its
 * input activity with the expected toolbar title and, where given, the SEX or CHILD_TYPE extra. Up
 * must go from the output screen to its input and from the input to the main screen, with every
 * parent declared singleTop. Every screen's options menu must inflate. UpRecorder captures the
 * intent that Up produces, because Robolectric does not carry it out.
 */
package com.braranor.sizeometer;

import static com.braranor.sizeometer.AppDriver.openRow;
import static com.braranor.sizeometer.AppDriver.startMain;
import static com.braranor.sizeometer.AppDriver.startNext;
import static com.braranor.sizeometer.AppDriver.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /** Tab, row, the input screen it opens, its title, and its SEX or CHILD_TYPE extra. */
    private static final Object[][] ROWS = {
            {0, 0, ShoesSizeInputActivity.class, "Shoes", "SEX", 1},
            {0, 1, DressSizeInputActivity.class, "Dresses"},
            {0, 2, BlousesSizeInputActivity.class, "Blouses"},
            {0, 3, BraSizeInputActivity.class, "Bra"},
            {0, 4, PantiesSizeInputActivity.class, "Panties"},
            {0, 5, RingSizeInputActivity.class, "Ring"},
            {0, 6, HatSizeInputActivity.class, "Hat"},
            {1, 0, ShoesSizeInputActivity.class, "Shoes", "SEX", 0},
            {1, 1, SuitSizeInputActivity.class, "Suit"},
            {1, 2, DressShirtSizeInputActivity.class, "Dress shirt"},
            {1, 3, TShirtsSizeInputActivity.class, "T-shirt"},
            {1, 4, RingSizeInputActivity.class, "Ring"},
            {1, 5, HatSizeInputActivity.class, "Hat"},
            {2, 0, ChildrenShoesSizeInputActivity.class, "Children's shoes", "CHILD_TYPE", 0},
            {2, 1, ChildrenShoesSizeInputActivity.class, "Children's shoes", "CHILD_TYPE", 1},
            {2, 2, ChildrenShoesSizeInputActivity.class, "Children's shoes", "CHILD_TYPE", 2},
            {2, 3, ChildClothesSizeInputActivity.class, "Children's clothes"},
    };

    @Test
    public void eachListRowOpensTheInputScreenItNames() {
        MainActivity main = startMain();
        for (Object[] row : ROWS) {
            // One main activity serves every row, because openRow taps the tab before each row.
            Activity input = openRow(main, (Integer) row[0], (Integer) row[1]);
            assertEquals(row[2], input.getClass());
            assertEquals(row[3], ((AppCompatActivity) input).getSupportActionBar().getTitle());
            // Rows with six entries carry an extra; the -1 default makes a missing extra fail,
            // since the expected values are 0, 1 or 2.
            if (row.length > 4) {
                assertEquals(row[5], input.getIntent().getIntExtra((String) row[4], -1));
            }
        }
    }

    /** Presses the toolbar's home button and checks that the parent comes back as it was. */
    private static void assertUpGoesTo(Activity screen, Class<?> parent) throws Exception {
        // Clearing the captured intent keeps an intent left from an earlier row from passing the
        // check. If Up records nothing, the next lines fail on null.
        UpRecorder.upIntent = null;
        // A click on the home item runs the activity's Up handling, which UpRecorder intercepts.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        Intent up = UpRecorder.upIntent;
        assertEquals(parent.getName(), up.getComponent().getClassName());
        ActivityInfo parentInfo = screen.getPackageManager().getActivityInfo(up.getComponent(),
                PackageManager.GET_META_DATA);
        // A singleTop parent that is already on top gets the intent instead of a new instance, so
        // it comes back with its state.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, parentInfo.launchMode);
    }

    @Test
    public void upGoesFromOutputToItsInputAndFromInputToTheMainScreen() throws Exception {
        MainActivity main = startMain();
        for (Object[] row : ROWS) {
            Activity input = openRow(main, (Integer) row[0], (Integer) row[1]);
            // Pressing the input screen's button with its default spinner choices is enough to
            // start the output screen.
            views(input, Button.class).get(0).performClick();
            assertUpGoesTo(startNext(input), input.getClass());
            assertUpGoesTo(input, MainActivity.class);
        }
    }

    @Test
    public void everyScreenInflatesItsMenu() {
        MainActivity main = startMain();
        // RoboMenu is a fake menu; a return of true means the inflated menu would be shown.
        assertTrue(main.onCreateOptionsMenu(new RoboMenu(main)));
        for (Object[] row : ROWS) {
            Activity input = openRow(main, (Integer) row[0], (Integer) row[1]);
            assertTrue(input.onCreateOptionsMenu(new RoboMenu(input)));
            views(input, Button.class).get(0).performClick();
            Activity output = startNext(input);
            assertTrue(output.onCreateOptionsMenu(new RoboMenu(output)));
        }
    }
}
