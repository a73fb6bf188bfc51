/*
 * Builds a static table sized to ResourceArrayHelper.values(5), where entries 1 to 4 map to
 * themselves and every other entry, including 0, stays 0.
 */
package app.collage;

import util.ResourceArrayHelper;

public abstract class SwitchIndexMap {
    public static final int[] indexMap;

    static {
        indexMap = new int[ResourceArrayHelper.values(5).length];
        indexMap[1] = 1;
        indexMap[2] = 2;
        indexMap[3] = 3;
        try {
            indexMap[4] = 4;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
