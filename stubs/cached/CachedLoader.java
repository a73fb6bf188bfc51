// Stand-in for Glide HttpGlideUrlLoader.
package cached;

import app.layout.WrappedDelegate;
import loader.Loader;

public class CachedLoader implements Loader {
    public CachedLoader(WrappedDelegate modelCache) {
    }
}
