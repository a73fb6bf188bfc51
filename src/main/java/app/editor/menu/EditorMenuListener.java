/*
 * Single callback that receives the finished bitmap from an editing dialog.
 */
package app.editor.menu;

import android.graphics.Bitmap;

// The editor that takes a tool dialog's result (also read as EditorCallback).
public interface EditorMenuListener {
    void onImageEdited(Bitmap bitmap);
}
