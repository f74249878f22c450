/*
 * Tests DatabaseHelper against the copied database. Before each test the database is copied if
 * needed. The tests check that the value lists offered for picking leave out "-", "~" and repeated
 * entries, that an unknown country gives an empty list or null, and that the copy is redone only
 * when the version stored in shared preferences differs from the current one, 1.
 */
package com.braranor.sizeometer.database;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    private Context context;
    private DatabaseHelper helper;

    @Before
    public void copyDatabase() throws Exception {
        context = RuntimeEnvironment.getApplication();
        helper = new DatabaseHelper(context);
        // The copy runs before any query so that the size tables exist.
        helper.ensureDatabaseCopied();
    }

    @Test
    public void pickListsLeaveOutPlaceholdersApproximationsAndRepeats() {
        // "-": a size Russia lacks
        assertEquals(asList("34", "35", "36", "37", "38", "39", "40", "41", "42", "43"),
                helper.getShoeValues(1, "Russia"));
        // "~": a near match that is no Russian ring size of its own
        assertEquals(asList("15", "15.5", "16", "16.5", "17", "17.5", "18", "18.5", "19", "19.5",
                "20", "20.5", "21", "21.5"), helper.getRingValues("Russia"));
        // a Korean size that covers two rows is offered once
        assertEquals(asList("44", "55", "66", "77", "88"), helper.getDressValues("Korea"));
    }

    @Test
    public void unknownCountryGivesEmptyListOrNull() {
        assertTrue(helper.getBraValues("Atlantis").isEmpty());
        assertTrue(helper.getBraRows("Atlantis", "34B").isEmpty());
        assertTrue(helper.getShoeRows(1, "Atlantis", "38").isEmpty());
        assertNull(helper.getShoeValue(1, "Europe", "Atlantis", "38"));
        assertNull(helper.getBlouseValue("Atlantis", "USA", "38"));
    }

    @Test
    public void databaseIsCopiedOncePerDatabaseVersion() throws Exception {
        SharedPreferences prefs = context.getSharedPreferences("com.braranor.sizeometer.PREFS",
                Context.MODE_PRIVATE);
        assertEquals(1, prefs.getInt("DB_VERSION", 0));
        // Emptying HAT marks this copy: if ensureDatabaseCopied copied again, the hat rows would
        // come back.
        helper.getWritableDatabase().execSQL("DELETE FROM HAT");
        helper.close();

        helper.ensureDatabaseCopied();
        // Still empty because the stored version already matches, so no second copy took place.
        assertTrue(helper.getHatValues("Europe").isEmpty());

        // commit writes at once, so the next call already sees version 0.
        prefs.edit().putInt("DB_VERSION", 0).commit();
        helper.ensureDatabaseCopied();
        // After the forced copy, all 12 European hat sizes are back.
        assertEquals(12, helper.getHatValues("Europe").size());
    }
}
