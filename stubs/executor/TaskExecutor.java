// Stand-in for com.bumptech.glide.load.engine.executor.GlideExecutor.
package executor;

/**
 * Unlike GlideExecutor, not an ExecutorService and runs nothing.
 */
public class TaskExecutor {
}
