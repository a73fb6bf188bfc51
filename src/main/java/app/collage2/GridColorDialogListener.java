/*
 * Builds and shows a color picker dialog on click. The dialog is a vertical layout holding a color
 * wheel, a lightness slider, an alpha slider and a hidden hex edit field, and each of these is
 * registered with the wheel. One ColorDialogState collects these views and is handed to the OK
 * listener. The host's textColor fills the first of five color slots and becomes the starting
 * color of the wheel, both sliders and the edit field. The renderer and density read from styled
 * attributes are replaced afterwards by fixed values.
 */
package app.collage2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import alert.DialogParams;
import app.layout.WrappedDelegate;
import androidx.core.content.ContextCompat;
import dialog.DialogBuilder;
import picker.ColorDialogOkListener;
import picker.ColorDialogState;

import com.ds.photoeditor.photocollage.UI.GridCollegeActivity;
import com.flask.colorpicker.ColorEditWatcher;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.R;
import com.flask.colorpicker.Utils;
import com.flask.colorpicker.builder.ColorWheelRendererBuilder;
import com.flask.colorpicker.builder.PaintBuilder;
import com.flask.colorpicker.renderer.ColorWheelRenderer;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

import java.util.ArrayList;

// Hiện dialog chọn màu.
public final class GridColorDialogListener implements View.OnClickListener {
    public final GridCollegeActivity activity;

    public GridColorDialogListener(GridCollegeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GridCollegeActivity host = activity;
        ColorDialogState state = new ColorDialogState();             // cái này chi la state model cua dialog
        state.colorEditEnabled = false;
        // There are five color slots, and only slot 0 is filled below. A null slot ends each scan
        // loop that picks the selected index.
        Integer[] initialColors = new Integer[]{null, null, null, null, null};

        // Adding 0.5 before the int cast rounds a positive dimension to the nearest pixel, so 16.6
        // becomes 17.1 and then 17.
        int horizontalPadding = (int) (host.getResources().getDimension(2131165294) + 0.5f);
        int topPadding = (int) (host.getResources().getDimension(2131165287) + 0.5f);
        DialogBuilder dialog = new DialogBuilder(host, 0);

        LinearLayout linearLayout = new LinearLayout(host);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        linearLayout.setPadding(horizontalPadding, topPadding, horizontalPadding, 0);

        // Width -1 is MATCH_PARENT. A zero height with weight 1 lets the wheel take whatever
        // vertical space the sliders leave.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, 0);
        layoutParams.weight = 1.0f;

        ColorPickerView wheel = new ColorPickerView(host);
        wheel.density = 8;
        wheel.lightness = 1.0f;
        wheel.alphaValue = 1.0f;
        wheel.initialColors = new Integer[]{null, null, null, null, null};
        wheel.colorSelection = 0;
        // The fill and stroke paints start at color 0, which is fully transparent.
        Paint fillPaint = (Paint) PaintBuilder.newPaint().target;
        fillPaint.setColor(0);
        wheel.colorWheelFill = fillPaint;
        Paint strokePaint = (Paint) PaintBuilder.newPaint().target;
        strokePaint.setColor(0);
        wheel.selectorStroke = strokePaint;
        wheel.alphaPatternPaint = (Paint) PaintBuilder.newPaint().target;
        java.util.ArrayList changeListeners = new java.util.ArrayList();
        wheel.changeListeners = changeListeners;
        java.util.ArrayList selectListeners = new java.util.ArrayList();
        wheel.selectedListeners = selectListeners;
        wheel.colorEditWatcher = new ColorEditWatcher(wheel, 0);
        // With a null attribute set, the values come only from the theme and the defaults given to
        // each getter. The array must be recycled once it has been read, as is done below.
        TypedArray obtainStyledAttributes = host.obtainStyledAttributes(null, R.styleable.ColorPickerPreference);
        wheel.density = obtainStyledAttributes.getInt(3, 10);
        wheel.initialColor = obtainStyledAttributes.getInt(4, -1);
        wheel.pickerTextColor = obtainStyledAttributes.getInt(10, -1);
        int wheelType = obtainStyledAttributes.getInt(12, 0);
        // Wheel type 1 picks renderer 2, and any other value picks renderer 1.
        ColorWheelRenderer renderer = ColorWheelRendererBuilder.getRenderer(wheelType != 0 && wheelType == 1 ? 2 : 1);
        wheel.alphaSliderId = obtainStyledAttributes.getResourceId(1, 0);
        wheel.lightnessSliderId = obtainStyledAttributes.getResourceId(6, 0);
        wheel.setRenderer(renderer);
        wheel.setDensity(wheel.density);
        wheel.setInitialColor(wheel.initialColor, true);
        obtainStyledAttributes.recycle();
        state.pickerView = wheel;
        // The wheel is added first, so it sits above the lightness and alpha bars added later.
        linearLayout.addView(wheel, layoutParams);

        DialogParams params = (DialogParams) dialog.params;
        params.contentView = linearLayout;
        params.title = params.context.getText(2131886124);
        int selectedIndex = 0;
        initialColors[0] = host.textColor;
        // These calls replace the renderer and density taken from the styled attributes above, so
        // the wheel ends up with renderer 2 and density 12.
        wheel.setRenderer(ColorWheelRendererBuilder.getRenderer(2));
        wheel.setDensity(12);
        changeListeners.add(new ColorChangeHandler());
        selectListeners.add(new ColorSelectHandler());

        // OK hands the shared state, which holds the wheel and sliders, to ColorDialogOkListener
        // together with a delegate that wraps this listener.
        ColorDialogOkListener okListener = new ColorDialogOkListener(state, new WrappedDelegate(this, 22));
        params.positiveText = "ok";
        params.positiveListener = okListener;
        DialogCancelClickListener cancelClickListener = new DialogCancelClickListener(0);
        params.negativeText = "cancel";
        params.negativeListener = cancelClickListener;
        // This is set true after the earlier false, so the hex edit block near the end runs.
        state.colorEditEnabled = true;

        wheel.setColorEditTextColor(ContextCompat.getColor(host, android.R.color.holo_blue_bright));
        int colorIndex = 0;
        // The loop scans filled slots from the start. With only slot 0 filled it runs once:
        // colorIndex becomes 1 and selectedIndex becomes 1 / 2 = 0.
        while (colorIndex < 5 && initialColors[colorIndex] != null) {
            colorIndex++;
            selectedIndex = colorIndex / 2;
        }
        wheel.initialColors = initialColors;
        wheel.colorSelection = selectedIndex;
        Integer num = initialColors[selectedIndex];
        // If the selected slot is empty, the wheel's starting color falls back to -1.
        wheel.setInitialColor(num == null ? -1 : num.intValue(), true);
        wheel.setShowBorder(true);

        int lightnessHeight = (int) (params.context.getResources().getDimension(2131165293) + 0.5f);
        Context context = params.context;
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, lightnessHeight);
        LightnessSlider lightnessBar = new LightnessSlider(context);
        lightnessBar.barPaint = (Paint) PaintBuilder.newPaint().target;
        lightnessBar.handlePaint = (Paint) PaintBuilder.newPaint().target;
        // This paint is white with PorterDuff CLEAR, so whatever it draws erases the pixels
        // underneath to transparent.
        MultiCallbackAdapter lightnessClearHolder = PaintBuilder.newPaint();
        ((Paint) lightnessClearHolder.target).setColor(-1);
        ((Paint) lightnessClearHolder.target).setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        lightnessBar.clearPaint = (Paint) lightnessClearHolder.target;
        state.lightnessSlider = lightnessBar;
        lightnessBar.setLayoutParams(layoutParams2);
        linearLayout.addView((View) state.lightnessSlider);
        wheel.setLightnessSlider((LightnessSlider) state.lightnessSlider);
        LightnessSlider lightnessView = (LightnessSlider) state.lightnessSlider;
        int lightnessIndex = 0;
        // This repeats the scan used for the wheel, so selectedIndex again points at the first
        // filled slot.
        while (lightnessIndex < 5 && initialColors[lightnessIndex] != null) {
            lightnessIndex++;
            selectedIndex = lightnessIndex / 2;
        }
        lightnessView.setColor(initialColors[selectedIndex]);
        ((LightnessSlider) state.lightnessSlider).setShowBorder(true);

        // The alpha bar uses the same height dimension as the lightness bar.
        int alphaHeight = (int) (context.getResources().getDimension(2131165293) + 0.5f);
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-1, alphaHeight);
        AlphaSlider alphaBar = new AlphaSlider(context);
        alphaBar.barPaint = (Paint) PaintBuilder.newPaint().target;
        alphaBar.handlePaint = (Paint) PaintBuilder.newPaint().target;
        alphaBar.patternPaint = (Paint) PaintBuilder.newPaint().target;
        MultiCallbackAdapter alphaClearHolder = PaintBuilder.newPaint();
        ((Paint) alphaClearHolder.target).setColor(-1);
        ((Paint) alphaClearHolder.target).setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        alphaBar.clearPaint = (Paint) alphaClearHolder.target;
        alphaBar.solidPaint = (Paint) PaintBuilder.newPaint().target;
        state.alphaSlider = alphaBar;
        alphaBar.setLayoutParams(layoutParams3);
        linearLayout.addView((View) state.alphaSlider);
        wheel.setAlphaSlider((AlphaSlider) state.alphaSlider);
        AlphaSlider alphaView = (AlphaSlider) state.alphaSlider;
        int alphaIndex = 0;
        while (alphaIndex < 5 && initialColors[alphaIndex] != null) {
            alphaIndex++;
            selectedIndex = alphaIndex / 2;
        }
        alphaView.setColor(initialColors[selectedIndex]);
        ((AlphaSlider) state.alphaSlider).setShowBorder(true);

        if (state.colorEditEnabled) {
            LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(-2, -2);
            // The inflated layout is cast directly to EditText, so its root view must be an
            // EditText.
            state.colorEdit = (EditText) View.inflate(context, 2131558447, null);
            ((EditText) state.colorEdit).setFilters(new InputFilter[]{new InputFilter.AllCaps()});
            ((EditText) state.colorEdit).setSingleLine();
            ((EditText) state.colorEdit).setVisibility(View.GONE);
            ((EditText) state.colorEdit).setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(9)});
            // After it is added, the field is filled with the starting color as hex text, read
            // from slot selectedIndex, which here holds textColor.
            linearLayout.addView((View) state.colorEdit, layoutParams4);
            ((EditText) state.colorEdit).setText(Utils.getHexString(initialColors[selectedIndex].intValue(), true));
            wheel.setColorEdit((EditText) state.colorEdit);
        }
        dialog.create().show();
    }
}
