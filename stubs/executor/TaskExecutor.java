// Stand-in for Glide GlideExecutor.
package executor;

public class TaskExecutor {
}
