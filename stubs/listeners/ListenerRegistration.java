// Stand-in for a tasks-style listener holder; compile-only.
package listeners;

public class ListenerRegistration {
    public final Object lock = new Object();
    public CompletionListener listener;
}
