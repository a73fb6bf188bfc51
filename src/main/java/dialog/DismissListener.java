/*
 * Callback with no arguments, run when a dialog is dismissed.
 */
package dialog;

// Hears a dialog closing.
public interface DismissListener {
    void onDismissed();
}
