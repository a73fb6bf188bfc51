// Stand-in for Glide ModelLoader.
package loader;

public interface Loader {
}
