package com.braranor.sizeometer.constants;

import java.util.List;

/**
 * Column names of the size tables, one per country, in the order of the matching *_countries
 * resource array, and the children's shoe types.
 */
public class CountryColumns {

    public static final String[] SHOES_COLUMNS = {"EUROPE", "UK", "USA", "JAPAN", "KOREA",
            "CHINA", "RUSSIA", "AUSTRALIA", "INDIA"};
    public static final String[] HAT_COLUMNS = {"EUROPE", "RUSSIA", "JAPAN", "USA", "UK"};
    public static final String[] RING_COLUMNS = {"USA", "UK", "AUSTRALIA", "EUROPE", "GERMANY",
            "RUSSIA", "JAPAN", "CHINA", "SWITZERLAND"};
    public static final String[] BLOUSES_COLUMNS = {"USA", "UK", "EUROPE", "RUSSIA"};
    public static final String[] PANTIES_COLUMNS = {"INTERNATIONAL", "USA", "UK", "EUROPE",
            "FRANCE", "ITALY", "RUSSIA"};
    public static final String[] BRA_COLUMNS = {"USA", "UK", "EUROPE", "FRANCE", "ITALY",
            "AUSTRALIA", "JAPAN"};
    public static final String[] TSHIRTS_COLUMNS = {"INTERNATIONAL", "USA", "UK", "EUROPE",
            "RUSSIA", "JAPAN"};
    public static final String[] DRESS_COLUMNS = {"USA", "UK", "GERMANY", "FRANCE", "ITALY",
            "SPAIN", "RUSSIA", "JAPAN", "AUSTRALIA", "KOREA", "INTERNATIONAL"};
    public static final String[] DRESS_SHIRTS_COLUMNS = {"USA", "UK", "EUROPE", "JAPAN",
            "INTERNATIONAL"};
    public static final String[] SUITS_COLUMNS = {"USA", "UK", "EUROPE", "ITALY", "RUSSIA",
            "AUSTRALIA", "INTERNATIONAL"};
    public static final String[] CHILD_CLOTHES_COLUMNS = {"EUROPE", "USA", "UK", "JAPAN",
            "AUSTRALIA", "RUSSIA"};
    public static final String[] CHILD_SHOES_COLUMNS = {"EUROPE", "UK", "USA"};

    /** Children's shoe types: any type other than these two reads the baby table. */
    public static final int CHILD_SHOES_TODDLER = 1;
    public static final int CHILD_SHOES_KID = 2;

    /** The three children's shoe rows of the kid tab: baby, toddler and kids' shoes. */
    public static final int FIRST_CHILD_TYPE = 0;
    public static final int SECOND_CHILD_TYPE = CHILD_SHOES_TODDLER;
    public static final int THIRD_CHILD_TYPE = CHILD_SHOES_KID;
    public static final int DEFAULT_CHILD_TYPE = FIRST_CHILD_TYPE;

    /** Position of the country in the list, or -1 when it is not there. */
    public static int findIndex(List<?> countries, String country) {
        return countries.indexOf(country);
    }
}
