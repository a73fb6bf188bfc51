// Stand-in for a tasks-style completion listener; compile-only.
package listeners;

public class CompletionListener {
    public CompletionListener source;

    public void notifyDone() {
    }
}
