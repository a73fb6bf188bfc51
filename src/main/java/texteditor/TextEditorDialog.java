/*
 * Full-screen dialog where the user types text, picks one of eight swatch colours, and toggles
 * bold, italic and a half-transparent background. The chosen look lives in three fields; every
 * control updates them and then calls showStyle so the input previews the result. If styleInfo is
 * assigned before the view is created, its values and text seed those fields. Done builds a new
 * TextStyleInfo, keeps the old size, and hands it to one of the two listeners. onDismiss notifies
 * a DismissListener once.
 */
package texteditor;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.ds.photoeditor.photocollage.R;

import dialog.DismissListener;
import textinput.TextChangeListener;

// Text input: Done hands the style to onDoneListener when a sticker is edited, else to textListener.
public class TextEditorDialog extends DialogFragment {
    /**
     * Swatches are added to the colour row in this order, each as an equal-weight view.
     */
    static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE, Color.MAGENTA, Color.CYAN};

    // the style being edited; null for a new text
    public TextStyleInfo styleInfo;
    public TextChangeListener onDoneListener;
    public TextEditorListener textListener;
    public EditText input;
    /**
     * Defaults for a new text. onCreateView overwrites them from styleInfo, so styleInfo must be
     * set before the view is created.
     */
    int textColor = Color.WHITE;
    int textStyle = Typeface.NORMAL;
    /**
     * 0 means no background, as in TextStyleInfo.
     */
    int backgroundColor;

    public static TextEditorDialog showDialog(AppCompatActivity activity) {
        TextEditorDialog dialog = new TextEditorDialog();
        dialog.show(activity.getSupportFragmentManager(), "TextEditorDialogFragment");
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.editor_text_dialog, container, false);
        input = view.findViewById(R.id.editor_text_input);
        if (styleInfo != null) {
            textColor = styleInfo.textColor;
            textStyle = styleInfo.textStyle;
            backgroundColor = styleInfo.backgroundColor;
            input.setText(styleInfo.text);
        }
        LinearLayout colors = view.findViewById(R.id.editor_text_colors);
        for (int color : COLORS) {
            View swatch = new View(getContext());
            swatch.setBackgroundColor(color);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            // These margins are raw pixels, not dp.
            params.setMargins(4, 4, 4, 4);
            colors.addView(swatch, params);
            // Each lambda captures its own loop colour, so every swatch sets a different value.
            swatch.setOnClickListener(v -> {
                textColor = color;
                showStyle();
            });
        }
        view.findViewById(R.id.editor_text_bold).setOnClickListener(v -> {
            // XOR flips only the bold bit: NORMAL becomes BOLD, and BOLD_ITALIC becomes ITALIC.
            // The italic toggle below works the same way on its own bit.
            textStyle ^= Typeface.BOLD;
            showStyle();
        });
        view.findViewById(R.id.editor_text_italic).setOnClickListener(v -> {
            textStyle ^= Typeface.ITALIC;
            showStyle();
        });
        view.findViewById(R.id.editor_text_background).setOnClickListener(v -> {
            // Toggles between no background and black at alpha 0x80.
            backgroundColor = backgroundColor == 0 ? 0x80000000 : 0;
            showStyle();
        });
        view.findViewById(R.id.editor_text_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.editor_text_done).setOnClickListener(v -> onDone());
        // Shows the seeded or default look before the view is returned.
        showStyle();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Asks for the soft keyboard to open along with the dialog.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    // shows the chosen look in the input
    void showStyle() {
        input.setTextColor(textColor);
        input.setTypeface(Typeface.defaultFromStyle(textStyle));
        input.setBackgroundColor(backgroundColor);
    }

    public void onDone() {
        String text = input.getText().toString();
        // Whitespace-only text is dropped, but the dialog still closes. Otherwise the text is kept
        // untrimmed.
        if (!text.trim().isEmpty()) {
            TextStyleInfo info = new TextStyleInfo();
            info.text = text;
            info.textColor = textColor;
            info.textStyle = textStyle;
            info.backgroundColor = backgroundColor;
            // A new text keeps TextStyleInfo's default size, and an edit keeps the previous size.
            if (styleInfo != null) info.textSize = styleInfo.textSize;
            // onDoneListener takes priority when both listeners are set. If neither is set, the
            // result is discarded.
            if (onDoneListener != null) onDoneListener.onTextChanged(info);
            else if (textListener != null) textListener.onTextSubmitted(info);
        }
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface d) {
        // The flag is read before super.onDismiss runs, so onDismissed fires only if it was not
        // already set on entry.
        boolean first = !dismissed;
        super.onDismiss(d);
        if (first && onDoneListener instanceof DismissListener) ((DismissListener) onDoneListener).onDismissed();
    }
}
