// Stand-in for Glide MultiModelLoaderFactory.
package loader;

public class LoaderRegistry {
}
