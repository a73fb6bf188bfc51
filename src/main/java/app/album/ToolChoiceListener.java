/*
 * Callback that receives a tool code when a tool-list entry is tapped.
 */
package app.album;

/**
 * HolderClickListener calls this with the tapped item's targetId, not its adapter position.
 */
public interface ToolChoiceListener {
    void onToolChosen(int toolCode);
}
