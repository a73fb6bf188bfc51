// Stand-in for the ads SDK's platform info; compile-only.
package util;

public class PlatformInfo {
}
