// Stand-in for com.bumptech.glide.load.engine.EngineJobListener.
package engine;

public interface JobListener {
}
