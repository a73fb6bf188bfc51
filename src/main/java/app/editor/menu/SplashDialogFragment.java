/*
 * Full-screen dialog that edits a photo by revealing the original through a grey or blurred copy
 * shown in a SplashView. Before showing it, the caller must set sourceBitmap, the copy that
 * matches splashMode, and listener. onCreateView puts that copy in the view with the original as
 * revealBitmap and wires the tabs, undo, redo, cancel, apply and size bars to small listener
 * classes that take this fragment. It then opens in shape mode. Both hint popups come from one
 * layout built by hint and differ only in text and dismiss listener.
 */
package app.editor.menu;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ds.photoeditor.photocollage.Module.Splash.SplashView;
import com.ds.photoeditor.photocollage.R;

import app.collage.TaskRunnable;
import dialog.FullScreenDialog;
import dialog.PopupDialog;

// Splash (splashMode: grey copy) or blur editor around a SplashView; Apply hands the result to listener.
public class SplashDialogFragment extends FullScreenDialog {
    public Bitmap sourceBitmap;
    public Bitmap grayBitmap;
    public Bitmap blurBitmap;
    public EditorMenuListener listener;
    public boolean splashMode;
    public SplashView splashView;
    public TextView shapeTab;
    public TextView drawTab;
    public View shapePanel;
    public View drawPanel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.editor2_splash_dialog, container, false);
        splashView = view.findViewById(R.id.editor2_splash_view);
        // Only the copy picked by splashMode is used, so the other one may stay null.
        splashView.setImageBitmap(splashMode ? grayBitmap : blurBitmap);
        // The untouched original goes here, separate from the grey or blurred copy on display.
        splashView.revealBitmap = sourceBitmap;
        ((TextView) view.findViewById(R.id.editor2_splash_title)).setText(splashMode ? R.string.editor2_splash_title : R.string.editor2_blur_title);
        shapeTab = view.findViewById(R.id.editor2_splash_shape_tab);
        drawTab = view.findViewById(R.id.editor2_splash_draw_tab);
        shapePanel = view.findViewById(R.id.editor2_splash_shape_panel);
        drawPanel = view.findViewById(R.id.editor2_splash_draw_panel);
        loadingView = view.findViewById(R.id.editor2_splash_loading);
        shapeTab.setOnClickListener(new ShapeModeClickListener(this));
        drawTab.setOnClickListener(new DrawModeClickListener(this));
        view.findViewById(R.id.editor2_splash_undo).setOnClickListener(new UndoClickListener(this));
        view.findViewById(R.id.editor2_splash_redo).setOnClickListener(new RedoClickListener(this));
        view.findViewById(R.id.editor2_splash_cancel).setOnClickListener(new CancelClickListener(this));
        view.findViewById(R.id.editor2_splash_apply).setOnClickListener(new ApplyClickListener(this));
        ((SeekBar) view.findViewById(R.id.editor2_splash_shape_size)).setOnSeekBarChangeListener(new SizeListener(this, splashView, 0));
        ((SeekBar) view.findViewById(R.id.editor2_splash_brush_size)).setOnSeekBarChangeListener(new SizeListener(this, splashView, 1));
        ((SeekBar) view.findViewById(R.id.editor2_splash_blur_radius)).setOnSeekBarChangeListener(new SizeListener(this, splashView, 2));
        // The blur radius panel only applies to blur mode, so it is hidden in splash mode.
        view.findViewById(R.id.editor2_splash_blur_panel).setVisibility(splashMode ? View.GONE : View.VISIBLE);
        // opens in shape mode; the shape guide shows on the first open
        shapeTab.setBackgroundResource(R.drawable.bg_tab_selected);
        shapeTab.setTextColor(getResources().getColor(R.color.tab_text_selected, null));
        // The view's mode is set together with the tab styling so that the screen and the view
        // agree on the starting mode.
        splashView.setCurrentSplashMode(0);
        // Posting defers the task until the view is attached, when a popup can safely be shown.
        view.post(new TaskRunnable(this, 13));
        return view;
    }

    public void showGuide() {
        showShapeHint();
    }

    public void showShapeHint() {
        PopupDialog dialog = hint(R.string.editor2_shape_hint);
        // hint has already set the content view, so the OK button exists. The dismiss listener
        // receives the dialog so it can close it.
        dialog.findViewById(R.id.editor2_hint_ok).setOnClickListener(new ShapeHintDismissListener(this, dialog));
        dialog.show();
    }

    public void showDrawHint() {
        PopupDialog dialog = hint(R.string.editor2_draw_hint);
        dialog.findViewById(R.id.editor2_hint_ok).setOnClickListener(new DrawHintDismissListener(this, dialog));
        dialog.show();
    }

    /**
     * The dialog is built but not shown, so callers can attach their OK listener before calling
     * show.
     */
    PopupDialog hint(int text) {
        PopupDialog dialog = new PopupDialog(getContext());
        // The title feature must be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.editor2_hint_popup);
        ((TextView) dialog.findViewById(R.id.editor2_hint_text)).setText(text);
        return dialog;
    }

    // the bars: kind 0 shape size, 1 brush size, 2 blur radius (BlurTask when the finger lifts)
    public static final class SizeListener implements SeekBar.OnSeekBarChangeListener {
        public final SplashDialogFragment panel;
        public final SplashView view;
        public final int kind;

        public SizeListener(SplashDialogFragment panel, SplashView view, int kind) {
            this.panel = panel;
            this.view = view;
            this.kind = kind;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
            // fromUser is ignored, so a programmatic setProgress also resizes. Values are dp
            // converted to pixels: at density 2, shape progress 40 gives (20 + 80)·2 = 200 px and
            // brush progress 10 gives (5 + 10)·2 = 30 px.
            float dp = view.getResources().getDisplayMetrics().density;
            if (kind == 0) {
                view.shapeSize = (20 + value * 2) * dp;
            } else if (kind == 1) {
                view.brushSize = (5 + value) * dp;
            }
            // Kind 2 changes nothing while the bar is dragged; only the redraw happens.
            view.invalidate();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The radius is 1 + progress/10, so progress 45 gives 5.5. Each release starts a new
            // BlurTask, so every lift recomputes the blur.
            if (kind == 2) new BlurTask(panel, 1 + seekBar.getProgress() / 10f).execute();
        }
    }
}
