/*
 * Holds a lookup table, sized by the length of the array that ResourceArrayHelper.values(28)
 * returns, which maps chosen indices to labels 1 to 15.
 */
package app.collage2;

import util.ResourceArrayHelper;

// Ánh xạ thứ tự giá trị sang nhãn dùng trong switch.
public abstract class TypeSwitchMap {
    public static final int[] ordinalMap = new int[ResourceArrayHelper.values(28).length];

    static {
        // Indices not set here keep the default 0. For example, ordinalMap[8] is 3 while
        // ordinalMap[3] stays 0.
        ordinalMap[1] = 1;
        ordinalMap[2] = 2;
        ordinalMap[8] = 3;
        ordinalMap[4] = 4;
        ordinalMap[7] = 5;
        ordinalMap[9] = 6;
        ordinalMap[10] = 7;
        ordinalMap[11] = 8;
        ordinalMap[12] = 9;
        ordinalMap[13] = 10;
        ordinalMap[26] = 11;
        ordinalMap[6] = 12;
        ordinalMap[15] = 13;
        ordinalMap[16] = 14;
        try {
            ordinalMap[0] = 15;
        } catch (NoSuchFieldError e) {}
    }
}
