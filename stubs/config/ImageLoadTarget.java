// Stand-in for the ads SDK's flag registry (renamed config.ImageLoadTarget); compile-only.
package config;

import java.util.HashMap;

public class ImageLoadTarget {
    public static final ImageLoadTarget instance = new ImageLoadTarget();
    public final HashMap flags = new HashMap();
}
