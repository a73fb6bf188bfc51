// Stand-in for a Glide ModelLoader over a LoaderSource.
package loader;

import com.bumptech.glide.load.model.ModelLoader;

public class SourceLoader implements ModelLoader {
    public SourceLoader(LoaderSource source, int kind) {
    }
}
