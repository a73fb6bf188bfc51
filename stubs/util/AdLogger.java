// Stand-in for the ads SDK's logging util; compile-only.
package util;

public final class AdLogger {
    public static void info(String message) {
    }
}
