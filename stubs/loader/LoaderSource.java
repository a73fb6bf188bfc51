// Stand-in for the opener a Glide ModelLoaderFactory makes.
package loader;

public class LoaderSource {
    public LoaderSource(int kind) {
    }
}
