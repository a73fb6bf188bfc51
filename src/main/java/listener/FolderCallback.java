/*
 * Callback taking the list position of the chosen folder row.
 */
package listener;

/**
 * A folder row of the picker was chosen.
 */
public interface FolderCallback {
    void onFolderSelected(int position);
}
