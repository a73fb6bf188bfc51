// Stand-in for Glide EngineResource.ResourceListener.
package engine;

public interface ResourceListener {
}
