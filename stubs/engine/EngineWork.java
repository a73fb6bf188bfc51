// Stand-in for com.bumptech.glide.load.engine.EngineJob.
package engine;

import executor.TaskExecutor;
import support.SharedHolder;

public class EngineWork {
    /**
     * Keeps none of its arguments, unlike EngineJob.
     */
    public EngineWork(TaskExecutor cacheExecutor, TaskExecutor sourceExecutor, TaskExecutor unlimitedExecutor, TaskExecutor animationExecutor,
            JobListener jobListener, ResourceListener resourceListener, SharedHolder pool) {
    }
}
