// Stand-in for Glide EngineJobListener.
package engine;

public interface JobListener {
}
