/*
 * End-to-end conversion tests. Each one opens a main-screen list row by tab and position, picks
 * the base country, size and destination on the input screen, presses its button, and compares the
 * output screen's heading and "country: size" lines with sizes from the bundled database. With
 * "All countries", the output lists every column of that garment, in the order of its
 * CountryColumns array.
 */
package com.braranor.sizeometer;

import static com.braranor.sizeometer.AppDriver.convert;
import static com.braranor.sizeometer.AppDriver.openRow;
import static com.braranor.sizeometer.AppDriver.select;
import static com.braranor.sizeometer.AppDriver.shown;
import static com.braranor.sizeometer.AppDriver.startMain;
import static com.braranor.sizeometer.AppDriver.views;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConverterTest {

    /**
     * Each call starts a fresh main activity, so no test depends on screen state left by another.
     */
    private static List<String> convertFromRow(int tab, int row, String country, String size,
                                               String destination) {
        Activity input = openRow(startMain(), tab, row);
        return shown(convert(input, country, size, destination));
    }

    @Test
    public void womenShoes() {
        // The base country is listed among the others: one line for each of the nine
        // SHOES_COLUMNS, after the "size in country" heading.
        assertEquals(asList("38 in Europe", "Europe: 38", "UK: 5", "USA: 7.5", "Japan: 24.5",
                "Korea: 245", "China: 38", "Russia: 37", "Australia: 7.5", "India: 5"),
                convertFromRow(0, 0, "Europe", "38", "All countries"));
    }

    @Test
    public void menShoes() {
        // A single destination gives just the heading and that country's line.
        assertEquals(asList("42 in Europe", "USA: 8.5"),
                convertFromRow(1, 0, "Europe", "42", "USA"));
    }

    @Test
    public void dress() {
        assertEquals(asList("S in International", "USA: 4-6", "UK: 8-10", "Germany: 34-36",
                "France: 36-38", "Italy: 40-42", "Spain: 36-38", "Russia: 40-42", "Japan: 7-9",
                "Australia: 8-10", "Korea: 55", "International: S"),
                convertFromRow(0, 1, "International", "S", "All countries"));
    }

    @Test
    public void blouses() {
        assertEquals(asList("8 in USA", "USA: 8", "UK: 12", "Europe: 38", "Russia: 44"),
                convertFromRow(0, 2, "USA", "8", "All countries"));
    }

    @Test
    public void bra() {
        // Bra sizes change their band and cup by country, for example USA 34DD is 75E in Europe
        // and E75 in Japan.
        assertEquals(asList("34DD in USA", "USA: 34DD", "UK: 34DD", "Europe: 75E", "France: 90E",
                "Italy: 3DD", "Australia: 12DD", "Japan: E75"),
                convertFromRow(0, 3, "USA", "34DD", "All countries"));
    }

    @Test
    public void panties() {
        assertEquals(asList("M in International", "International: M", "USA: 6", "UK: 12",
                "Europe: 38", "France: 40", "Italy: 3", "Russia: 46"),
                convertFromRow(0, 4, "International", "M", "All countries"));
    }

    @Test
    public void ring() {
        assertEquals(asList("7 in USA", "USA: 7", "UK: N 1/2", "Australia: N 1/2", "Europe: 54.5",
                "Germany: 17.25", "Russia: 17.5", "Japan: 14", "China: 14", "Switzerland: 14.5"),
                convertFromRow(0, 5, "USA", "7", "All countries"));
    }

    @Test
    public void hat() {
        assertEquals(asList("57 in Europe", "Europe: 57", "Russia: 57", "Japan: 57", "USA: 7 1/8",
                "UK: 7"), convertFromRow(0, 6, "Europe", "57", "All countries"));
    }

    @Test
    public void suit() {
        assertEquals(asList("40 in USA", "USA: 40", "UK: 40", "Europe: 50", "Italy: 50",
                "Russia: 50", "Australia: 102", "International: M"),
                convertFromRow(1, 1, "USA", "40", "All countries"));
    }

    @Test
    public void dressShirt() {
        assertEquals(asList("16 in USA", "USA: 16", "UK: 16", "Europe: 40-41", "Japan: 40-41",
                "International: L"),
                convertFromRow(1, 2, "USA", "16", "All countries"));
    }

    @Test
    public void tShirt() {
        assertEquals(asList("S in International", "International: S", "USA: 34-36", "UK: 34-36",
                "Europe: 44-46", "Russia: 44-46", "Japan: M"),
                convertFromRow(1, 3, "International", "S", "All countries"));
    }

    @Test
    public void childrenShoes() {
        // Rows 0, 1 and 2 of the kid tab open the same input screen with a different CHILD_TYPE,
        // so each of these three calls reads a different table.
        assertEquals(asList("18 in Europe", "Europe: 18", "UK: 2", "USA: 3"),
                convertFromRow(2, 0, "Europe", "18", "All countries"));
        // A base country that is not the first column still gets a table that starts at Europe,
        // because the lines follow CHILD_SHOES_COLUMNS and not the picked country.
        assertEquals(asList("8 in UK", "Europe: 25 - 26", "UK: 8", "USA: 9"),
                convertFromRow(2, 1, "UK", "8", "All countries"));
        assertEquals(asList("38 in Europe", "Europe: 38", "UK: 5", "USA: 6"),
                convertFromRow(2, 2, "Europe", "38", "All countries"));
    }

    @Test
    public void childClothes() {
        assertEquals(asList("100 in Japan", "Europe: 98-104", "USA: 3T-4T", "UK: 2-3y-3-4y",
                "Japan: 100", "Australia: 3-4", "Russia: 26-28"),
                convertFromRow(2, 3, "Japan", "100", "All countries"));
    }

    @Test
    public void pickingAnotherDestinationRedrawsTheTable() {
        // Converting with a single destination first, so that the later spinner changes are
        // checked against a one-line table.
        Activity output = convert(openRow(startMain(), 0, 3), "UK", "34E", "USA");
        assertEquals(asList("34E in UK", "USA: 34DDD"), shown(output));
        // The output screen's only spinner is the destination spinner, so it is the first one in
        // layout order.
        Spinner destination = views(output, Spinner.class).get(0);

        // Changing the destination redraws the table on the same screen and leaves the heading
        // unchanged.
        select(destination, "Japan");
        assertEquals(asList("34E in UK", "Japan: F75"), shown(output));

        select(destination, "All countries");
        // Choosing "All countries" gives the heading plus the seven BRA_COLUMNS lines, which makes
        // 8. The destination spinner then hides itself, keeping its space because it is INVISIBLE
        // rather than GONE.
        assertEquals(8, shown(output).size());
        assertEquals(View.INVISIBLE, destination.getVisibility());
    }

    @Test
    public void matchedRowsJoinEachValueThatDiffersFromThePreviousOne() {
        // Tab 1, row 2 is the dress shirt screen.
        Activity input = openRow(startMain(), 1, 2);
        // International L matches more than one table row, so the USA values of those rows are
        // joined with a hyphen.
        assertEquals(asList("L in International", "USA: 16-16.5"),
                shown(convert(input, "International", "L", "USA")));
        // Index 3 is Europe: the heading, then USA, UK and Europe, in DRESS_SHIRTS_COLUMNS order.
        assertEquals("Europe: 40-41-42",
                shown(convert(input, "International", "L", "All countries")).get(3));
    }
}
