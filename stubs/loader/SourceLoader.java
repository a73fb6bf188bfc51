// Stand-in for a Glide ModelLoader over a LoaderSource.
package loader;

public class SourceLoader implements Loader {
    public SourceLoader(LoaderSource source, int kind) {
    }
}
