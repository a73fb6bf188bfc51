/*
 * Builds the fit tool dialog. The photo is shown whole, centred in a square filled by its blurred
 * copy. The preview and Apply each compose their own square from sourceBitmap and blurBitmap, so
 * both must be set before the view is created.
 */
package blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ds.photoeditor.photocollage.R;

import dialog.FullScreenDialog;

import app.task.BackgroundTask;

// Fit: the photo whole in a square over its blurred copy; Apply runs BackgroundTask kind 5.
public class BlurLoadingDialog extends FullScreenDialog {
    public Bitmap sourceBitmap;
    public Bitmap blurBitmap;
    public Object owner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.editor2_tool_dialog, container, false);
        ((TextView) view.findViewById(R.id.editor2_tool_title)).setText(R.string.editor2_fit_title);
        ImageView preview = new ImageView(getContext());
        preview.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The preview keeps its own composed square, separate from the one that Apply builds.
        preview.setImageBitmap(compose());
        ((FrameLayout) view.findViewById(R.id.editor2_tool_content)).addView(preview,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        loadingView = view.findViewById(R.id.editor2_tool_loading);
        view.findViewById(R.id.editor2_tool_cancel).setOnClickListener(v -> dismiss());
        // a fresh square: the task recycles the bitmap it is given
        view.findViewById(R.id.editor2_tool_apply).setOnClickListener(v -> new BackgroundTask(this, 5).execute(new Bitmap[]{compose()}));
        return view;
    }

    // square of the longer side: blurred copy filling it, the photo centred over it
    public Bitmap compose() {
        // The square takes the longer side: a 400x300 photo gives a 400x400 result.
        int w = sourceBitmap.getWidth(), h = sourceBitmap.getHeight(), size = Math.max(w, h);
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // Scales the blur so that its shorter side equals size and it covers the square. A 200x100
        // blur with size 400 scales by 4 to 800x400, and the rect runs from -200 to 600, so 200 px
        // on each side are clipped.
        float s = size / (float) Math.min(blurBitmap.getWidth(), blurBitmap.getHeight());
        float bw = blurBitmap.getWidth() * s, bh = blurBitmap.getHeight() * s;
        canvas.drawBitmap(blurBitmap, null, new RectF((size - bw) / 2, (size - bh) / 2, (size + bw) / 2, (size + bh) / 2), paint);
        // Draws the photo at its natural size, offset to the centre: a 400x300 photo lands at (0,
        // 50), leaving bands of blur above and below.
        canvas.drawBitmap(sourceBitmap, (size - w) / 2f, (size - h) / 2f, paint);
        return result;
    }
}
