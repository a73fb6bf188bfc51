/*
 * values and toIndex are inverses: code c sits at index c - 1. For example, values(3) is {1, 2, 3}
 * and toIndex(3) is 2. values(0) is empty.
 */
package util;

/**
 * Int-coded enum helper: values(n) lists the codes 1..n, toIndex(code) gives a code's ordinal.
 */
public final class ResourceArrayHelper {

    public static int[] values(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }

    public static int toIndex(int code) {
        return code - 1;
    }
}
