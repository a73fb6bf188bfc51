/*
 * Records finger gestures on a view over the photo as a stack of layer items and draws them oldest
 * first. Each touch-down starts a group. Every stroke or stamp of that gesture goes both onto
 * strokes and into the group. On up or cancel, a non-empty group is pushed onto undoStack,
 * redoStack is cleared and the listener is told. Mode 3 with a magic brush lays bitmap stamps
 * along the finger; other modes build one smoothed path, with blurred edges in mode 2. In eraser
 * mode the stroke's paint is a shader of the photo scaled to the view.
 */
package brush;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import app.drawing.BitmapLayer;
import brushlist.BrushToolAdapter;
import drawing.PaintedPath;

// The brush canvas over the photo: strokes oldest first, one gesture one undo group.
// Draw mode 1 colour, 2 blur-edged colour, 3 magic brush stamps; the eraser paints the photo back.
public class LayerCanvasView extends View {
    /**
     * Every layer in drawing order; onDraw walks it from bottom to top.
     */
    public final Stack<LayerItem> strokes = new Stack<>();
    /**
     * Each entry is the list of layers that one gesture added.
     */
    public final Stack<List<LayerItem>> undoStack = new Stack<>();
    public final Stack<List<LayerItem>> redoStack = new Stack<>();
    public BrushChangeListener changeListener;
    public final Rect tempRect = new Rect();
    public final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public int drawMode = 1;
    public boolean drawingEnabled;
    public boolean eraser;
    // the photo the eraser paints back
    public Bitmap eraserSource;
    public float brushSize = 30;
    public float eraserSize = 20;
    public int brushColor = Color.parseColor(BrushToolAdapter.COLORS[0]);
    public MagicBrush currentMagicBrush;
    /**
     * Layers of the gesture in progress. It is null between gestures, so a move or up that arrives
     * without a down does nothing.
     */
    List<LayerItem> group;
    /**
     * Path of the current stroke; null during stamp gestures and between gestures.
     */
    Path path;
    float lastX, lastY;
    /**
     * Keeps counting across gestures, so the stamp colours go on cycling where the last gesture
     * stopped.
     */
    int stampIndex;

    public LayerCanvasView(Context context) {
        this(context, null);
    }

    public LayerCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBrushViewChangeListener(BrushChangeListener listener) {
        changeListener = listener;
    }

    public void setDrawMode(int mode) {
        drawMode = mode;
        // Choosing a mode turns the eraser off, as setBrushColor also does.
        eraser = false;
    }

    public void setDrawingEnabled(boolean enabled) {
        drawingEnabled = enabled;
    }

    public void setBrushColor(int color) {
        brushColor = color;
        eraser = false;
    }

    public void setBrushSize(float size) {
        brushSize = size;
    }

    public void setBrushEraserSize(float size) {
        eraserSize = size;
    }

    public void setCurrentMagicBrush(MagicBrush brush) {
        currentMagicBrush = brush;
    }

    public void brushEraser(Bitmap photo) {
        eraserSource = photo;
        // A null photo turns the eraser off instead of leaving it on without a source.
        eraser = photo != null;
    }

    public void clearAll() {
        strokes.clear();
        undoStack.clear();
        redoStack.clear();
        // Repaints so that the cleared layers disappear at once.
        invalidate();
    }

    // a stroke in the brush colour, or the eraser's photo
    PaintedPath newStroke(float x, float y) {
        // The width is read from eraserSize or brushSize when the stroke starts. A later size
        // change leaves existing strokes alone.
        PaintedPath stroke = PaintedPath.start(x, y, eraser ? eraserSize : brushSize);
        Paint p = stroke.paint;
        if (eraser) {
            // the photo stretched over the view, as EditorTask draws it
            BitmapShader shader = new BitmapShader(eraserSource, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix m = new Matrix();
            // Scales each axis on its own to the view size. A 1000x500 photo on a 500x500 view
            // scales by 0.5 and 1.
            m.setScale(getWidth() / (float) eraserSource.getWidth(), getHeight() / (float) eraserSource.getHeight());
            shader.setLocalMatrix(m);
            p.setShader(shader);
            return stroke;
        }
        p.setColor(brushColor);
        // In mode 2 the blur radius is half the brush size, at least 1: a 30 px brush gives radius
        // 15.
        if (drawMode == 2) p.setMaskFilter(new BlurMaskFilter(Math.max(1f, brushSize / 2), BlurMaskFilter.Blur.NORMAL));
        return stroke;
    }

    void add(LayerItem item) {
        strokes.push(item);
        group.add(item);
    }

    void stamp(float x, float y) {
        int half = (int) (brushSize / 2);
        // The stamp is a square of brushSize centred on the touch: size 30 at (100,100) spans 85
        // to 115. stampIndex advances so that getStamp cycles through the brush's colours.
        add(new LayerItem(new BitmapLayer(currentMagicBrush.getStamp(stampIndex++), (int) x - half, (int) y - half, (int) x + half, (int) y + half), null));
        lastX = x;
        lastY = y;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while drawing is off lets the touch reach the views below.
        if (!drawingEnabled) return false;
        float x = event.getX(), y = event.getY();
        // Mode 3 falls back to path strokes when the eraser is on or no magic brush is set.
        boolean magic = drawMode == 3 && !eraser && currentMagicBrush != null;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                group = new ArrayList<>();
                if (magic) {
                    stamp(x, y);
                } else {
                    PaintedPath stroke = newStroke(x, y);
                    path = stroke.path;
                    add(new LayerItem(null, stroke));
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Ignores moves when no down started a group, e.g. when drawing was turned on
                // mid-gesture.
                if (group == null) break;
                if (magic) {
                    // stamps about 3/4 of a brush width apart
                    if (Math.hypot(x - lastX, y - lastY) >= Math.max(4, brushSize * 0.75f)) stamp(x, y);
                } else if (path != null) {
                    // Curves through the previous point to the midpoint, which smooths the line.
                    // The new point becomes the control point of the next segment.
                    path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (group == null) break;
                // Ends the path at the lift point; stamp gestures have no path.
                if (path != null) path.lineTo(x, y);
                if (!group.isEmpty()) {
                    undoStack.push(group);
                    // A new gesture discards the redo history.
                    redoStack.clear();
                    if (changeListener != null) changeListener.onViewAdded(this);
                }
                group = null;
                path = null;
                break;
        }
        invalidate();
        // Consumes every event while drawing is on, so the rest of the gesture keeps coming to
        // this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // same order and rects as EditorTask's flattening
        for (LayerItem item : strokes) {
            BitmapLayer l = item.layer;
            if (l != null) {
                // Stretches the stamp bitmap into its stored rect.
                tempRect.set(l.left, l.top, l.right, l.bottom);
                canvas.drawBitmap(l.bitmap, null, tempRect, bitmapPaint);
            } else if (item.paintedPath != null) {
                canvas.drawPath(item.paintedPath.path, item.paintedPath.paint);
            }
        }
    }
}
