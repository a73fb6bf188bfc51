/*
 * Callback for text confirmed in the editor when no existing sticker is being edited.
 */
package texteditor;

// Hears a new text typed in the TextEditorDialog.
public interface TextEditorListener {
    void onTextSubmitted(TextStyleInfo textStyleInfo);
}
