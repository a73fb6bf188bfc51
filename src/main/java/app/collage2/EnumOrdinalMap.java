/*
 * Builds, once at class load, a static table that turns an ordinal index into a case number from 1
 * to 15. Any index not assigned here keeps Java's default of 0.
 */
package app.collage2;

import util.ResourceArrayHelper;

/** Maps enum ordinals to the case numbers used by switch statements. */
public abstract class EnumOrdinalMap {

    public static final int[] ordinalMap;

    static {
        // Sized by the array that ResourceArrayHelper.values(28) returns; the highest index
        // written below is 25, so that array needs at least 26 entries.
        ordinalMap = new int[ResourceArrayHelper.values(28).length];
            ordinalMap[17] = 1;
            ordinalMap[18] = 2;
            ordinalMap[19] = 3;
            ordinalMap[4] = 4;
            ordinalMap[7] = 5;
            ordinalMap[2] = 6;
            ordinalMap[20] = 7;
            ordinalMap[25] = 8;
            ordinalMap[0] = 9;
        ordinalMap[24] = 10;
            ordinalMap[22] = 11;
            ordinalMap[23] = 12;
            ordinalMap[21] = 13;

            ordinalMap[15] = 15;

        try {
            ordinalMap[6] = 14;
        } catch (NoSuchFieldError e) {
        }
    }
}
