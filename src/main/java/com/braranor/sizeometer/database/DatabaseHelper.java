/*
 * Serves clothing and shoe size conversions from a prebuilt SQLite file that is copied out of the
 * app's assets. ensureDatabaseCopied has to run before any query, because the helper never creates
 * tables itself; it copies the asset over the database path once for each version number stored in
 * shared preferences. Each category has its own table, with one column per country's sizing
 * system. Every query method first maps a display country name to a column through
 * findCountryColumn, pairing a string-array resource with the matching CountryColumns array by
 * index. It then runs one query, copies the cells into plain lists or a string, and closes the
 * cursor and database before returning.
 */
package com.braranor.sizeometer.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.braranor.sizeometer.R;
import com.braranor.sizeometer.constants.CountryColumns;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Extends SQLiteOpenHelper mainly for getReadableDatabase and close. Because onCreate and
 * onUpgrade do nothing, every table and row comes from the copied asset file.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Static, so each constructor call overwrites it for all instances. copyDatabaseFromAssets
     * appends DATABASE_NAME to it, which is why both branches below end the path with
     * "/databases/".
     */
    private static String databasePath = "";
    /**
     * Used both as the helper's database name and as the asset file name. The copied file
     * therefore lands where getReadableDatabase opens it.
     */
    private static String DATABASE_NAME = "SizeometerDB.db3";
    private final Context context;
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    private final Lock readLock = lock.readLock();
    private final Lock writeLock = lock.writeLock();
    private SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        // The version passed here is separate from the one ensureDatabaseCopied keeps in
        // preferences. Raising it alone would only call the empty onUpgrade and would not refresh
        // any data.
        super(context, DATABASE_NAME, null, 1);
        // From API 17 the data directory comes from ApplicationInfo. Older builds build it from
        // the package name using the fixed /data/data layout.
        if (android.os.Build.VERSION.SDK_INT >= 17) {
            databasePath = context.getApplicationInfo().dataDir + "/databases/";
        } else
            databasePath = "/data/data/" + context.getPackageName() + "/databases/";
        // Kept for the string-array resources, the asset stream and the shared preferences that
        // the methods below read.
        this.context = context;
    }

    //SHOES
    public ArrayList getShoeValues(int mSex, String mCountry) {
        // Lists the sizes in one country's adult shoe column for the given sex, in rowid order.
        // Cells holding "-" are left out, so the list can be shorter than the number of rows.
        String country = null;
        ArrayList tempList = new ArrayList();
        SQLiteDatabase db;

        final Resources resources = context.getResources();
        final String[] shoes_countries_name = resources.getStringArray(R.array.shoes_countries);
        // If mCountry is not in the array, this is null and the query becomes "SELECT null FROM
        // SHOES ...". Every cell is then NULL, and each row is dropped by the caught exception
        // below, so the result is an empty list.
        country = findCountryColumn(shoes_countries_name, mCountry, CountryColumns.SHOES_COLUMNS);

        // mSex is an int, so it is concatenated straight into the SQL as a number.
        String selectQuery = "SELECT " + country +
                " FROM SHOES WHERE Sex=" + mSex + " ORDER BY rowid";
        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // moveToFirst is false for an empty result, so the method skips the loop and returns an
        // empty list.
        if (cursor.moveToFirst()) {
            do {
                // For a NULL cell getString returns null and equals throws. The catch skips just
                // that row and the loop moves on to the next one.
                try {
                    if (!cursor.getString(0).equals("-")) {
                        tempList.add(cursor.getString(0));
                    }
                } catch (Exception ignore) {

                }
            } while (cursor.moveToNext());
        }
        // Each query method opens the database and closes its cursor and the database before
        // returning, so no connection is held between calls. The list is fully built before then.
        cursor.close();
        db.close();
        return tempList;
    }

    /**
     * Converts one shoe size between two countries' systems for one sex. It selects the target
     * column from the row whose source column equals mSize, and returns null when no row matches.
     */
    public String getShoeValue(int sex, String mCountryFrom, String mCountryTo, String mSize) {

        String tempResult = null;
        String countryFromColumn = null;
        String countryToColumn = null;
        SQLiteDatabase db;

        final Resources resources = context.getResources();
        final String[] shoes_countries_name = resources.getStringArray(R.array.shoes_countries);
        countryFromColumn = findCountryColumn(shoes_countries_name, mCountryFrom, CountryColumns.SHOES_COLUMNS);
        countryToColumn = findCountryColumn(shoes_countries_name, mCountryTo, CountryColumns.SHOES_COLUMNS);

        // mSize is inserted without quotes, unlike the bound "?" used in the other categories, so
        // SQLite reads it as a literal. For example "42" yields "...=42 AND Sex=1", which is
        // compared as the number 42.
        String selectQuery = "SELECT " + countryToColumn +
                " FROM SHOES WHERE " + countryFromColumn + "=" + mSize + " AND Sex=" + sex;
        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // Only the first matching row is read; any later matches for the same size are ignored.
        if (cursor.moveToFirst()) {
            try {
                // If reading fails, tempResult stays null, the same result as when no row matches.
                tempResult = cursor.getString(0);
            } catch (Exception ignore) {

            }
        }
        cursor.close();
        db.close();
        return tempResult;
    }

    /**
     * Returns the first nine cells of the first shoe row matching mSize and sex as one flat list.
     * This gives the size across all systems at once; later matching rows are not included.
     */
    public ArrayList getShoeRows(int sex, String mCountryFrom, String mSize) {
        String country;
        ArrayList tempList = new ArrayList();
        SQLiteDatabase db;

        final Resources resources = context.getResources();
        final String[] shoes_countries_name = resources.getStringArray(R.array.shoes_countries);
        country = findCountryColumn(shoes_countries_name, mCountryFrom, CountryColumns.SHOES_COLUMNS);

        // SELECT * returns columns in table order, so list position i is the table's i-th column.
        String selectQuery = "SELECT * FROM SHOES WHERE " + country + "=" + mSize + " AND Sex=" + sex + " ORDER BY rowid";
        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            // The fixed count of 9 must match the column count of SHOES in the asset file. Cells
            // are added as-is, including "-" and NULL.
            for (int i = 0; i < 9; i++) {
                tempList.add(cursor.getString(i));
            }
        }

        cursor.close();
        db.close();
        return tempList;
    }

    //HAT
    public ArrayList getHatValues(String country) {
        // Hat sizes for one country, in rowid order, without placeholder cells.
        ArrayList tempList = new ArrayList();
        SQLiteDatabase db;
        String columnName;

        final Resources resources = context.getResources();
        final String[] hat_countries_name = resources.getStringArray(R.array.hat_countries);
        columnName = findCountryColumn(hat_countries_name, country, CountryColumns.HAT_COLUMNS);

        String selectQuery = "SELECT " + columnName + " FROM HAT ORDER BY rowid";
        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                try {
                    // Besides "-", cells beginning with "~" are also left out of this selectable
                    // list. Whole rows from getHatRows do not filter them, so they can still show
                    // up there.
                    if (!cursor.getString(0).equals("-")
                            && !cursor.getString(0).startsWith("~")) {
                        tempList.add(cursor.getString(0));
                    }
                } catch (Exception ignore) {

                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return tempList;
    }

    public ArrayList getHatRows(String country, String size) {
        String countryColumn;
        ArrayList tempList = new ArrayList();
        SQLiteDatabase db;

        final Resources resources = context.getResources();
        final String[] hat_countries_name = resources.getStringArray(R.array.hat_countries);
        countryColumn = findCountryColumn(hat_countries_name, country, CountryColumns.HAT_COLUMNS);

        // The size is bound as a "?" parameter rather than spliced into the SQL text as the shoe
        // queries do.
        String selectQuery = "SELECT * FROM HAT WHERE " + countryColumn + "=? ORDER BY rowid";
        db = this.getReadableDatabase();
        // The value is passed as a String, so String.valueOf gives the text "null" for a null size
        // rather than a null binding. The lookup then simply finds no row.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(size)});
        if (cursor.moveToFirst()) {

            // HAT rows are read as five columns; this count has to match the table's column count.
            for (int i = 0; i < 5; i++) {
                tempList.add(cursor.getString(i));
            }
        }
        cursor.close();
        db.close();
        return tempList;
    }

    /**
     * Converts a hat size between two countries' columns. It returns the first match's target
     * cell, or null when the size or either country is not found.
     */
    public String getHatValue(String mCountryFrom, String mCountryTo, String mSize) {

        String countryFromColumn;
        String countryToColumn;
        String tempResult = null;
        SQLiteDatabase db;

        final Resources resources = context.getResources();
        final String[] hat_countries_name = resources.getStringArray(R.array.hat_countries);
        countryFromColumn = findCountryColumn(hat_countries_name, mCountryFrom, CountryColumns.HAT_COLUMNS);
        countryToColumn = findCountryColumn(hat_countries_name, mCountryTo, CountryColumns.HAT_COLUMNS);

        String selectQuery = "SELECT " + countryToColumn + " FROM HAT WHERE " + countryFromColumn + "=?";
        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(mSize)});

        if (cursor.moveToFirst()) {
            try {
                tempResult = cursor.getString(0);
            } catch (Exception ignore) {

            }
        }
        cursor.close();
        db.close();
        return tempResult;
    }

    //RING
    public ArrayList getRingValues(String country) {

        // Ring sizes for one country in rowid order, with the same "-" and "~" exclusions used for
        // hats.
        ArrayList tempList = new ArrayList();
        SQLiteDatabase db;
        String columnName;

        final Resources resources = context.getResources();
        final String[] ring_countries_name = resources.getStringArray(R.array.ring_countries);
        columnName = findCountryColumn(ring_countries_name, country, CountryColumns.RING_COLUMNS);
        String selectQuery = "SELECT " + columnName + " FROM RINGS ORDER BY rowid";
        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                try {
                    // Both checks call getString(0) again. A NULL cell throws on the first call
                    // and is skipped by the catch.
                    if (!cursor.getString(0).equals("-")
                            && !cursor.getString(0).startsWith("~")) {
                        tempList.add(cursor.getString(0));
                    }
                } catch (Exception ignore) {

                }
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return tempList;
    }

    /**
     * Returns the first nine columns of the first ring row whose country column equals mSize, as
     * one flat list.
     */
    public ArrayList getRingRows(String mCountryFrom, String mSize) {
        String country;
        ArrayList tempList = new ArrayList();
        SQLiteDatabase db;

        final Resources resources = context.getResources();
        final String[] ring_countries_name = resources.getStringArray(R.array.ring_countries);
        country = findCountryColumn(ring_countries_name, mCountryFrom, CountryColumns.RING_COLUMNS);

        String selectQuery = "SELECT * FROM RINGS WHERE " + country + "=? ORDER BY rowid";
        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(mSize)});
        if (cursor.moveToFirst()) {
            // The count 9 ties this method to the RINGS column count; NULL and "-" cells are
            // passed through unchanged.
            for (int i = 0; i < 9; i++) {
                tempList.add(cursor.getString(i));
            }
        }
        cursor.close();
        db.close();
        return tempList;
    }

    /**
     * Ring size conversion: the target column of the first row whose source column equals mSize,
     * or null.
     */
    public String getRingValue(String mCountryFrom, String mCountryTo, String mSize) {
        String countryFromColumn;
        String countryToColumn;
        String tempResult = null;
        SQLiteDatabase db;

        final Resources resources = context.getResources();
        final String[] ring_countries_name = resources.getStringArray(R.array.ring_countries);
        countryFromColumn = findCountryColumn(ring_countries_name, mCountryFrom, CountryColumns.RING_COLUMNS);
        countryToColumn = findCountryColumn(ring_countries_name, mCountryTo, CountryColumns.RING_COLUMNS);

        String selectQuery = "SELECT " + countryToColumn + " FROM RINGS WHERE " + countryFromColumn + "=?";
        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(mSize)});
        if (cursor.moveToFirst()) {
            try {
                tempResult = cursor.getString(0);
            } catch (Exception ignore) {

            }
        }
        cursor.close();
        db.close();
        return tempResult;
    }

    //BLOUSES
    public ArrayList getBlouseValues(String country) {

        // Blouse sizes for one country; only "-" is filtered here, so "~" entries are kept.
        ArrayList tempList = new ArrayList();
        SQLiteDatabase db;
        String columnName;

        final Resources resources = context.getResources();
        final String[] blouses_countries_name = resources.getStringArray(R.array.blouses_countries);
        columnName = findCountryColumn(blouses_countries_name, country, CountryColumns.BLOUSES_COLUMNS);

        String selectQuery = "SELECT " + columnName + " FROM BLOUSES ORDER BY rowid";
        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                try {
                    if (!cursor.getString(0).equals("-")) {
                        tempList.add(cursor.getString(0));
                    }
                } catch (Exception ignore) {

                }
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return tempList;
    }

    /**
     * Returns the first matching blouse row as one flat list of four cells.
     */
    public ArrayList getBlouseRows(String country, String size) {
        String countryColumn;
        ArrayList tempList = new ArrayList();
        SQLiteDatabase db;


        final Resources resources = context.getResources();
        final String[] blouses_countries_name = resources.getStringArray(R.array.blouses_countries);
        countryColumn = findCountryColumn(blouses_countries_name, country, CountryColumns.BLOUSES_COLUMNS);

        String selectQuery = "SELECT * FROM BLOUSES WHERE " + countryColumn + "=? ORDER BY rowid";
        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(size)});
        if (cursor.moveToFirst()) {
            // BLOUSES is read as four columns, the fewest among the flat-row methods.
            for (int i = 0; i < 4; i++) {
                tempList.add(cursor.getString(i));
            }
        }

        cursor.close();
        db.close();
        return tempList;
    }

    /**
     * Blouse size conversion returning a single string, or null when nothing matches.
     */
    public String getBlouseValue(String mCountryFrom, String mCountryTo, String mSize) {

        String countryFromColumn;
        String countryToColumn;
        String tempResult = null;
        SQLiteDatabase db;

        final Resources resources = context.getResources();
        final String[] blouses_countries_name = resources.getStringArray(R.array.blouses_countries);
        countryFromColumn = findCountryColumn(blouses_countries_name, mCountryFrom, CountryColumns.BLOUSES_COLUMNS);
        countryToColumn = findCountryColumn(blouses_countries_name, mCountryTo, CountryColumns.BLOUSES_COLUMNS);

        String selectQuery = "SELECT " + countryToColumn + " FROM BLOUSES WHERE " + countryFromColumn + "=?";
        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(mSize)});

        if (cursor.moveToFirst()) {
            try {
                tempResult = cursor.getString(0);
            } catch (Exception ignore) {

            }
        }

        cursor.close();
        db.close();
        return tempResult;
    }

    //PANTIES
    public ArrayList getPantiesValues(String country) {

        // Panties sizes for one country in rowid order, leaving out "-" cells.
        String columnName;
        ArrayList tempList = new ArrayList();
        SQLiteDatabase db;

        final Resources resources = context.getResources();
        final String[] panties_countries_name = resources.getStringArray(R.array.panties_countries);
        columnName = findCountryColumn(panties_countries_name, country, CountryColumns.PANTIES_COLUMNS);

        String selectQuery = "SELECT " + columnName + " FROM PANTIES ORDER BY rowid";
        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                try {
                    if (!cursor.getString(0).equals("-")) {
                        tempList.add(cursor.getString(0));
                    }
                } catch (Exception ignore) {

                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return tempList;
    }

    /**
     * Returns the first matching panties row as a flat list of seven cells.
     */
    public ArrayList getPantiesRows(String country, String size) {
        String countryColumn;
        ArrayList tempList = new ArrayList();
        SQLiteDatabase db;

        final Resources resources = context.getResources();
        final String[] panties_countries_name = resources.getStringArray(R.array.panties_countries);
        countryColumn = findCountryColumn(panties_countries_name, country, CountryColumns.PANTIES_COLUMNS);

        String selectQuery = "SELECT * FROM PANTIES WHERE " + countryColumn + "=? ORDER BY rowid";
        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(size)});
        if (cursor.moveToFirst()) {
            for (int i = 0; i < 7; i++) {
                tempList.add(cursor.getString(i));
            }
        }

        cursor.close();
        db.close();
        return tempList;


    }

    /**
     * Panties size conversion: one target cell from the first matching row, or null.
     */
    public String getPantiesValue(String mCountryFrom, String mCountryTo, String mSize) {

        String tempResult = null;
        String countryFromColumn;
        String countryToColumn;
        SQLiteDatabase db;

        final Resources resources = context.getResources();
        final String[] panties_countries_name = resources.getStringArray(R.array.panties_countries);
        countryFromColumn = findCountryColumn(panties_countries_name, mCountryFrom, CountryColumns.PANTIES_COLUMNS);
        countryToColumn = findCountryColumn(panties_countries_name, mCountryTo, CountryColumns.PANTIES_COLUMNS);

        String selectQuery = "SELECT " + countryToColumn + " FROM PANTIES WHERE " + countryFromColumn + "=?";
        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(mSize)});

        if (cursor.moveToFirst()) {
            try {
                tempResult = cursor.getString(0);
            } catch (Exception ignore) {

            }
        }
        cursor.close();
        db.close();
        return tempResult;
    }

    //BRA
    public ArrayList getBraValues(String mCountry) {
        // Bra sizes for one country. DISTINCT makes a size that repeats across several rows appear
        // only once in the list.
        String columnName;
        ArrayList tempList = new ArrayList();
        SQLiteDatabase db;

        final Resources resources = context.getResources();
        final String[] bra_countries_name = resources.getStringArray(R.array.bra_countries);
        columnName = findCountryColumn(bra_countries_name, mCountry, CountryColumns.BRA_COLUMNS);

        String selectQuery = "SELECT DISTINCT " + columnName + " FROM BRA ORDER BY rowid";
        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                try {
                    if (!cursor.getString(0).equals("-")) {
                        tempList.add(cursor.getString(0));
                    }
                } catch (Exception ignore) {

                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return tempList;
    }

    /**
     * Unlike the categories above, this collects every matching row and returns a list of lists,
     * each holding seven cells. One bra size can map to several rows.
     */
    public ArrayList getBraRows(String country, String size) {
        String countryColumn;
        ArrayList tempList = new ArrayList();
        SQLiteDatabase db;

        final Resources resources = context.getResources();
        final String[] bra_countries_name = resources.getStringArray(R.array.bra_countries);
        countryColumn = findCountryColumn(bra_countries_name, country, CountryColumns.BRA_COLUMNS);

        String selectQuery = "SELECT * FROM BRA WHERE " + countryColumn + "=? ORDER BY rowid";
        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(size)});
        if (cursor.moveToFirst()) {
            do {
                // A new inner list per row keeps each row's cells separate inside tempList.
                ArrayList tempArray = new ArrayList();

                for (int i = 0; i < 7; i++) {
                    tempArray.add(cursor.getString(i));
                }
                tempList.add(tempArray);
            } while (cursor.moveToNext());

        }
        cursor.close();
        db.close();
        return tempList;
    }

    /**
     * country and sizeToFind are both looked up as country names, which makes sizeToFind the
     * target system. sizeGiven is the size value matched in country's column. The method returns
     * the target cell of every matching row.
     */
    public ArrayList getBraColumnValues(String country, String sizeToFind, String sizeGiven) {

        Resources resources = context.getResources();
        String[] temp = resources.getStringArray(R.array.bra_countries);

        String tempSizeToFind = findCountryColumn(temp, sizeToFind, CountryColumns.BRA_COLUMNS);
        // If either name is unknown, its column is null. "WHERE null=?" then matches nothing and
        // the result is empty.
        String tempSizeGiven = findCountryColumn(temp, country, CountryColumns.BRA_COLUMNS);
        ArrayList tempResults = new ArrayList();
        SQLiteDatabase db;

        String selectQuery = "SELECT " + tempSizeToFind + " FROM BRA WHERE " + tempSizeGiven + "=?";
        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(sizeGiven)});

        if (cursor.moveToFirst()) {
            do {
                // No try or filter here: NULL and "-" cells are added as they are, so callers may
                // receive them.
                tempResults.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return tempResults;
    }

    //T-SHIRTS
    public ArrayList getTshirtValues(String mCountry) {
        // T-shirt sizes for one country, made distinct, with "-" and "~" entries left out.
        String columnName;
        ArrayList tempList = new ArrayList();
        SQLiteDatabase db;

        final Resources resources = context.getResources();
        final String[] tshirts_countries_name = resources.getStringArray(R.array.tshirts_countries);
        columnName = findCountryColumn(tshirts_countries_name, mCountry, CountryColumns.TSHIRTS_COLUMNS);

        String selectQuery = "SELECT DISTINCT " + columnName + " FROM TSHIRTS ORDER BY rowid";
        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                try {
                    if (!cursor.getString(0).equals("-")
                            && !cursor.getString(0).startsWith("~")) {
                        tempList.add(cursor.getString(0));
                    }
                } catch (Exception ignore) {

                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return tempList;
    }

    /**
     * Returns every T-shirt row matching value, each as a list of six cells.
     */
    public ArrayList getTshirtRows(String country, String value) {
        String countryColumn;
        ArrayList tempList = new ArrayList();
        SQLiteDatabase db;

        final Resources resources = context.getResources();
        final String[] tshirt_countries_name = resources.getStringArray(R.array.tshirts_countries);
        countryColumn = findCountryColumn(tshirt_countries_name, country, CountryColumns.TSHIRTS_COLUMNS);

        String selectQuery = "SELECT * FROM TSHIRTS WHERE " + countryColumn + "=? ORDER BY rowid";
        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(value)});
        if (cursor.moveToFirst()) {
            do {
                ArrayList tempArray = new ArrayList();

                // Six cells per row must match the TSHIRTS column count.
                for (int i = 0; i < 6; i++) {
                    tempArray.add(cursor.getString(i));
                }
                tempList.add(tempArray);
            } while (cursor.moveToNext());

        }
        cursor.close();
        db.close();
        return tempList;

    }

    /**
     * Same lookup as getBraColumnValues but on TSHIRTS: every target cell for rows where country's
     * column equals sizeGiven.
     */
    public ArrayList getTshirtColumnValues(String country, String sizeToFind, String sizeGiven) {

        Resources resources = context.getResources();
        String[] temp = resources.getStringArray(R.array.tshirts_countries);

        String tempSizeToFind = findCountryColumn(temp, sizeToFind, CountryColumns.TSHIRTS_COLUMNS);
        String tempSizeGiven = findCountryColumn(temp, country, CountryColumns.TSHIRTS_COLUMNS);
        ArrayList tempResults = new ArrayList();
        SQLiteDatabase db;

        String selectQuery = "SELECT " + tempSizeToFind + " FROM TSHIRTS WHERE " + tempSizeGiven + "=?";
        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(sizeGiven)});

        if (cursor.moveToFirst()) {
            do {
                tempResults.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return tempResults;
    }

    //DRESS
    public ArrayList getDressValues(String country) {
        // Dress sizes for one country, distinct, leaving out "-" cells.
        String columnName;
        ArrayList tempList = new ArrayList();
        SQLiteDatabase db;

        final Resources resources = context.getResources();
        final String[] dress_countries_name = resources.getStringArray(R.array.dress_countries);
        columnName = findCountryColumn(dress_countries_name, country, CountryColumns.DRESS_COLUMNS);

        String selectQuery = "SELECT DISTINCT " + columnName + " FROM DRESS ORDER BY rowid";
        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                try {
                    if (!cursor.getString(0).equals("-")) {
                        tempList.add(cursor.getString(0));
                    }
                } catch (Exception ignore) {

                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return tempList;
    }

    /**
     * Returns every matching dress row as a list of eleven cells, the widest table read here.
     */
    public ArrayList getDressRows(String country, String value) {
        String countryColumn;
        ArrayList tempList = new ArrayList();
        SQLiteDatabase db;

        final Resources resources = context.getResources();
        final String[] dress_countries = resources.getStringArray(R.array.dress_countries);
        countryColumn = findCountryColumn(dress_countries, country, CountryColumns.DRESS_COLUMNS);

        String selectQuery = "SELECT * FROM DRESS WHERE " + countryColumn + "=? ORDER BY rowid";
        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(value)});
        if (cursor.moveToFirst()) {
            do {
                ArrayList tempArray = new ArrayList();

                for (int i = 0; i < 11; i++) {
                    tempArray.add(cursor.getString(i));
                }
                tempList.add(tempArray);
            } while (cursor.moveToNext());

        }
        cursor.close();
        db.close();
        return tempList;

    }

    /**
     * Dress conversion: every target-column cell from rows whose given column equals sizeGiven,
     * unfiltered.
     */
    public ArrayList getDressColumnValues(String country, String sizeToFind, String sizeGiven) {

        Resources resources = context.getResources();
        String[] temp = resources.getStringArray(R.array.dress_countries);

        String tempSizeToFind = findCountryColumn(temp, sizeToFind, CountryColumns.DRESS_COLUMNS);
        String tempSizeGiven = findCountryColumn(temp, country, CountryColumns.DRESS_COLUMNS);
        ArrayList tempResults = new ArrayList();
        SQLiteDatabase db;

        String selectQuery = "SELECT " + tempSizeToFind + " FROM DRESS WHERE " + tempSizeGiven + "=?";
        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(sizeGiven)});

        if (cursor.moveToFirst()) {
            do {
                tempResults.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return tempResults;
    }

	/* DRESSS SHIRTS */

    public ArrayList getDressShirtValues(String country) {
        // Dress-shirt sizes for one country, distinct, without "-" cells.
        String columnName;
        ArrayList tempList = new ArrayList();
        SQLiteDatabase db;

        final Resources resources = context.getResources();
        final String[] dressShirt_countries_name = resources.getStringArray(R.array.dress_shirts_countries);
        columnName = findCountryColumn(dressShirt_countries_name, country, CountryColumns.DRESS_SHIRTS_COLUMNS);

        String selectQuery = "SELECT DISTINCT " + columnName + " FROM DRESS_SHIRTS ORDER BY rowid";
        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                try {
                    if (!cursor.getString(0).equals("-")) {
                        tempList.add(cursor.getString(0));
                    }
                } catch (Exception ignore) {

                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return tempList;
    }

    /**
     * Returns every matching dress-shirt row as a five-cell list.
     */
    public ArrayList getDressShirtRows(String country, String value) {
        String countryColumn;
        ArrayList tempList = new ArrayList();
        SQLiteDatabase db;

        final Resources resources = context.getResources();
        final String[] dressShirts_countries_name = resources.getStringArray(R.array.dress_shirts_countries);
        countryColumn = findCountryColumn(dressShirts_countries_name, country, CountryColumns.DRESS_SHIRTS_COLUMNS);

        String selectQuery = "SELECT * FROM DRESS_SHIRTS WHERE " + countryColumn + "=? ORDER BY rowid";
        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(value)});
        if (cursor.moveToFirst()) {
            do {
                ArrayList tempArray = new ArrayList();

                for (int i = 0; i < 5; i++) {
                    tempArray.add(cursor.getString(i));
                }
                tempList.add(tempArray);
            } while (cursor.moveToNext());

        }
        cursor.close();
        db.close();
        return tempList;

    }

    /**
     * Dress-shirt conversion returning all target cells for the matching rows, in the order SQLite
     * returns them.
     */
    public ArrayList getDressShirtColumnValues(String country, String sizeToFind, String sizeGiven) {

        Resources resources = context.getResources();
        String[] temp = resources.getStringArray(R.array.dress_shirts_countries);

        String tempSizeToFind = findCountryColumn(temp, sizeToFind, CountryColumns.DRESS_SHIRTS_COLUMNS);
        String tempSizeGiven = findCountryColumn(temp, country, CountryColumns.DRESS_SHIRTS_COLUMNS);
        ArrayList tempResults = new ArrayList();
        SQLiteDatabase db;

        String selectQuery = "SELECT " + tempSizeToFind + " FROM DRESS_SHIRTS WHERE " + tempSizeGiven + "=?";
        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(sizeGiven)});

        if (cursor.moveToFirst()) {
            do {
                tempResults.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return tempResults;
    }

	/* SUITS */

    public ArrayList getSuitValues(String country) {
        // Suit sizes for one country, distinct, without "-" cells.
        String columnName;
        ArrayList tempList = new ArrayList();
        SQLiteDatabase db;

        final Resources resources = context.getResources();
        final String[] suits_countries_name = resources.getStringArray(R.array.suits_countries);
        columnName = findCountryColumn(suits_countries_name, country, CountryColumns.SUITS_COLUMNS);

        String selectQuery = "SELECT DISTINCT " + columnName + " FROM SUITS ORDER BY rowid";
        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                try {
                    if (!cursor.getString(0).equals("-")) {
                        tempList.add(cursor.getString(0));
                    }
                } catch (Exception ignore) {

                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return tempList;
    }

    /**
     * Returns every matching suit row as a seven-cell list.
     */
    public ArrayList getSuitRows(String country, String value) {
        String countryColumn;
        ArrayList tempList = new ArrayList();
        SQLiteDatabase db;

        final Resources resources = context.getResources();
        final String[] suits_countries = resources.getStringArray(R.array.suits_countries);
        countryColumn = findCountryColumn(suits_countries, country, CountryColumns.SUITS_COLUMNS);

        String selectQuery = "SELECT * FROM SUITS WHERE "
                + countryColumn + "=? ORDER BY rowid";

        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(value)});
        if (cursor.moveToFirst()) {
            do {
                ArrayList tempArray = new ArrayList();

                for (int i = 0; i < 7; i++) {
                    tempArray.add(cursor.getString(i));
                }
                tempList.add(tempArray);
            } while (cursor.moveToNext());

        }
        cursor.close();
        db.close();
        return tempList;
    }

    /**
     * Suit conversion: target cells for every row whose given column equals sizeGiven.
     */
    public ArrayList getSuitColumnValues(String country, String sizeToFind, String sizeGiven) {

        Resources resources = context.getResources();
        String[] temp = resources.getStringArray(R.array.suits_countries);

        String tempSizeToFind = findCountryColumn(temp, sizeToFind, CountryColumns.SUITS_COLUMNS);
        String tempSizeGiven = findCountryColumn(temp, country, CountryColumns.SUITS_COLUMNS);
        ArrayList tempResults = new ArrayList();
        SQLiteDatabase db;

        String selectQuery = "SELECT " + tempSizeToFind + " FROM SUITS WHERE "
                + tempSizeGiven + "=?";

        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(sizeGiven)});

        if (cursor.moveToFirst()) {
            do {
                tempResults.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return tempResults;
    }

    /* CHILD CLOTHES */
    public ArrayList getChildClothesValues(String country) {
        // Children's clothing sizes for one country, distinct, without "-" cells.
        String columnName;
        ArrayList tempList = new ArrayList();
        SQLiteDatabase db;

        final Resources resources = context.getResources();
        final String[] child_clothes_countries_name = resources.getStringArray(R.array.child_clothes_countries);
        columnName = findCountryColumn(child_clothes_countries_name, country, CountryColumns.CHILD_CLOTHES_COLUMNS);

        String selectQuery = "SELECT DISTINCT " + columnName + " FROM CHILD_CLOTHES ORDER BY rowid";
        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                try {
                    if (!cursor.getString(0).equals("-")) {
                        tempList.add(cursor.getString(0));
                    }
                } catch (Exception ignore) {

                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return tempList;
    }

    /**
     * Returns every matching children's clothing row as a six-cell list.
     */
    public ArrayList getChildClothesRows(String country, String value) {
        String countryColumn;
        ArrayList tempList = new ArrayList();
        SQLiteDatabase db;

        final Resources resources = context.getResources();
        final String[] child_clothes_countries = resources.getStringArray(R.array.child_clothes_countries);
        countryColumn = findCountryColumn(child_clothes_countries, country, CountryColumns.CHILD_CLOTHES_COLUMNS);

        String selectQuery = "SELECT * FROM CHILD_CLOTHES WHERE " + countryColumn + "=? ORDER BY rowid";

        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(value)});
        if (cursor.moveToFirst()) {
            do {
                ArrayList tempArray = new ArrayList();

                for (int i = 0; i < 6; i++) {
                    tempArray.add(cursor.getString(i));
                }
                tempList.add(tempArray);
            } while (cursor.moveToNext());

        }
        cursor.close();
        db.close();
        return tempList;
    }

    /**
     * Children's clothing conversion returning every target cell for the matching rows.
     */
    public ArrayList getChildClothesColumnValues(String country, String sizeToFind, String sizeGiven) {

        Resources resources = context.getResources();
        String[] temp = resources.getStringArray(R.array.child_clothes_countries);

        String tempSizeToFind = findCountryColumn(temp, sizeToFind, CountryColumns.CHILD_CLOTHES_COLUMNS);
        String tempSizeGiven = findCountryColumn(temp, country, CountryColumns.CHILD_CLOTHES_COLUMNS);
        ArrayList tempResults = new ArrayList();
        SQLiteDatabase db;

        String selectQuery = "SELECT " + tempSizeToFind + " FROM CHILD_CLOTHES WHERE "
                + tempSizeGiven + "=?";

        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(sizeGiven)});

        if (cursor.moveToFirst()) {
            do {
                tempResults.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return tempResults;
    }

    /* CHILD SHOES */
    public ArrayList getChildShoeValues(int mType, String mCountry) {
        // Children's shoe sizes come from one of three tables chosen by mType. All three share the
        // CHILD_SHOES_COLUMNS mapping, so a country maps to the same column name in each.
        String columnName;
        ArrayList tempList = new ArrayList();
        SQLiteDatabase db;
        String shoeTable = "";

        final Resources resources = context.getResources();
        final String[] child_shoes_countries_name = resources.getStringArray(R.array.child_shoes_countries);

        columnName = findCountryColumn(child_shoes_countries_name, mCountry, CountryColumns.CHILD_SHOES_COLUMNS);

        // Any mType other than the kid and toddler constants falls through to SHOES_BABY, so an
        // unexpected value still queries a table.
        if (mType == CountryColumns.CHILD_SHOES_KID) {
            shoeTable = "SHOES_KID";

        } else if (mType == CountryColumns.CHILD_SHOES_TODDLER) {
            shoeTable = "SHOES_TODDLER";

        } else {
            shoeTable = "SHOES_BABY";

        }
        String selectQuery = "SELECT DISTINCT " + columnName + " FROM " + shoeTable + " ORDER BY rowid";
        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                try {
                    if (!cursor.getString(0).equals("-")) {
                        tempList.add(cursor.getString(0));
                    }
                } catch (Exception ignore) {

                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return tempList;
    }

    /**
     * Returns every matching row from the chosen children's shoe table as a three-cell list.
     */
    public ArrayList getChildShoeRows(int type, String country, String value) {
        String countryColumn;
        ArrayList tempList = new ArrayList();
        SQLiteDatabase db;
        String shoeTable;

        // The table is chosen the same way as in getChildShoeValues, with SHOES_BABY as the
        // fallback.
        if (type == CountryColumns.CHILD_SHOES_KID) {
            shoeTable = "SHOES_KID";

        } else if (type == CountryColumns.CHILD_SHOES_TODDLER) {
            shoeTable = "SHOES_TODDLER";

        } else {
            shoeTable = "SHOES_BABY";

        }

        final Resources resources = context.getResources();
        final String[] child_shoes_countries = resources.getStringArray(R.array.child_shoes_countries);
        countryColumn = findCountryColumn(child_shoes_countries, country, CountryColumns.CHILD_SHOES_COLUMNS);

        String selectQuery = "SELECT * FROM " + shoeTable + " WHERE " + countryColumn + "=? ORDER BY rowid";

        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(value)});
        if (cursor.moveToFirst()) {
            do {
                ArrayList tempArray = new ArrayList();

                // Only three cells per row are read, matching these narrower tables.
                for (int i = 0; i < 3; i++) {
                    tempArray.add(cursor.getString(i));
                }
                tempList.add(tempArray);
            } while (cursor.moveToNext());

        }
        cursor.close();
        db.close();
        return tempList;
    }

    /**
     * Note the parameter order: countryGiven selects the matched column and countryToFind the
     * returned one, and value is the size being matched.
     */
    public ArrayList getChildShoeColumnValues(int type, String countryGiven, String countryToFind, String value) {

        Resources resources = context.getResources();
        String[] temp = resources.getStringArray(R.array.child_shoes_countries);

        String tempSizeToFind = findCountryColumn(temp, countryToFind, CountryColumns.CHILD_SHOES_COLUMNS);
        String tempSizeGiven = findCountryColumn(temp, countryGiven, CountryColumns.CHILD_SHOES_COLUMNS);
        ArrayList tempResults = new ArrayList();
        SQLiteDatabase db;
        String shoeTable;

        // Same three-way table choice as the other children's shoe methods.
        if (type == CountryColumns.CHILD_SHOES_KID) {
            shoeTable = "SHOES_KID";

        } else if (type == CountryColumns.CHILD_SHOES_TODDLER) {
            shoeTable = "SHOES_TODDLER";

        } else {
            shoeTable = "SHOES_BABY";

        }

        String selectQuery = "SELECT " + tempSizeToFind + " FROM " + shoeTable + " WHERE "
                + tempSizeGiven + "=?";

        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(value)});

        if (cursor.moveToFirst()) {
            do {
                tempResults.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return tempResults;
    }

    /**
     * Has to be called before any query method, since the tables exist only in the asset copy. The
     * copy runs only when the stored version differs from DATABASE_VERSION.
     */
    public void ensureDatabaseCopied() throws IOException {

        // Separate from the helper's constructor version. Raising it makes the next call copy the
        // asset again over whatever is installed.
        final int DATABASE_VERSION = 1;
        SharedPreferences prefs = context.getSharedPreferences("com.braranor.sizeometer.PREFS", Context.MODE_PRIVATE);
        // On first run the preference is absent, so the default 0 differs from 1 and the copy
        // runs.
        int old = prefs.getInt("DB_VERSION", 0);
        if (old != DATABASE_VERSION) {

            // Opening through the helper creates the databases directory and an empty file,
            // because onCreate adds nothing. Closing it then frees the file, and the
            // FileOutputStream below overwrites it.
            this.getReadableDatabase();
            this.close();

            try {
                // The version is stored only after the copy returns, so a failed copy is attempted
                // again on the next call.
                copyDatabaseFromAssets();
                SharedPreferences.Editor ed = prefs.edit();
                ed.putInt("DB_VERSION", DATABASE_VERSION);
                // commit writes the preference synchronously before this method returns.
                ed.commit();

            } catch (IOException e) {
                // A failed copy surfaces as an Error rather than an IOException, so a caller's
                // IOException handler does not catch it.
                throw new Error("Error in copying DataBase");
            }
        }
    }

    /**
     * Overwrites the database file byte for byte with the asset of the same name, at databasePath
     * plus DATABASE_NAME.
     */
    private void copyDatabaseFromAssets() throws IOException {

        InputStream inputStream = context.getAssets().open(DATABASE_NAME);
        String indexFilename = databasePath + DATABASE_NAME;
        OutputStream outputStream = new FileOutputStream(indexFilename);
        int size;
        // Copies in 1024-byte chunks, so a file of 2500 bytes takes three reads: 1024, 1024 and
        // 452.
        byte data[] = new byte[1024];
        // read returns -1 at end of stream, which ends the loop; only the bytes actually read are
        // written.
        while ((size = inputStream.read(data)) > 0) {
            outputStream.write(data, 0, size);
        }
        outputStream.flush();
        outputStream.close();
        inputStream.close();
    }

    /**
     * Closes the database field if it has been set, then lets the superclass close the connection
     * it opened through getReadableDatabase.
     */
    @Override
    public synchronized void close() {
        if (database != null)
            database.close();

        super.close();
    }

    /**
     * Tables are never created here. A database file the helper makes on its own stays without
     * tables until ensureDatabaseCopied replaces it.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    /**
     * Does nothing, so changing the constructor's version leaves the installed data untouched.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // Maps a country name to the table column at the same index, or null if the country is unknown
    private String findCountryColumn(String[] countryNames, String country, String[] columnNames) {

        // Countries and columns are matched by position: the country at index i maps to
        // columnNames[i]. Both arrays must list countries in the same order, and columnNames must
        // be at least as long as countryNames. If a name appears twice, the first index wins; a null
        // country matches nothing.
        for (int i = 0; i < countryNames.length; i++) {
            // Matching is exact and case-sensitive on the display name taken from the resource
            // array.
            if (countryNames[i].equals(country)) {
                return columnNames[i];
            }
        }
        // The null reaches the SQL text as "null". In a SELECT list it yields NULL cells, which
        // the list methods skip; in a WHERE clause it matches no row, so row and conversion
        // lookups come back empty or null.
        return null;
    }

}
