// Stand-in for the ads SDK's platform util; compile-only.
package util;

public final class Platform {
    public static PlatformInfo current;
}
