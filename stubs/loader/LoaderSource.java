// Stand-in for the opener a Glide ModelLoader.Factory makes.
package loader;

public class LoaderSource {
    public LoaderSource(int kind) {
    }
}
