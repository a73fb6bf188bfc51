/*
 * Called with a freshly built TextStyleInfo, never the instance that was being edited.
 */
package textinput;

import texteditor.TextStyleInfo;

// Hears the edited text of an existing text sticker.
public interface TextChangeListener {
    void onTextChanged(TextStyleInfo spec);
}
