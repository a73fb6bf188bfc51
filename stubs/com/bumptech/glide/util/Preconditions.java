// Stand-in for com.bumptech.glide.util.Preconditions; compile-only.
package com.bumptech.glide.util;

public final class Preconditions {
    public static Object checkNotNull(String message, Object value) {
        // No check; null.
        return null;
    }
}
