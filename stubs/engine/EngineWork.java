// Stand-in for Glide EngineJob.
package engine;

import executor.TaskExecutor;
import support.SharedHolder;

public class EngineWork {
    public EngineWork(TaskExecutor cacheExecutor, TaskExecutor sourceExecutor, TaskExecutor unlimitedExecutor, TaskExecutor animationExecutor,
            JobListener jobListener, ResourceListener resourceListener, SharedHolder pool) {
    }
}
