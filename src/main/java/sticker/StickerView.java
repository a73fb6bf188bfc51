/*
 * Keeps an ordered list of stickers drawn over the layout's children, the last one on top, and one
 * handled sticker drawn with an outline and corner handles. A touch down picks a handle first,
 * otherwise the topmost sticker under the finger, and sets mode. Later moves then drag, pinch or
 * pass to the handle's action, each time rebuilding the matrix from downMatrix saved at the
 * gesture start, so rounding errors don't build up. Quick taps are timed for double taps, and
 * stickerListener hears selection, touch, release, double tap and deletion.
 */
package sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

// The sticker layer of PhotoEditorView and GridLayView: drag, pinch, double tap, corner handles.
public class StickerView extends RelativeLayout {
    /**
     * Drawn and hit-tested in list order: later entries draw over earlier ones and are found
     * first.
     */
    public final ArrayList<StickerItem> stickers = new ArrayList<>();
    public StickerItem handlingSticker;
    // the last one handled (re-shown after its text was edited)
    public StickerItem lastHandlingSticker;
    /**
     * Set together with the handled sticker but never cleared to null by setHandlingSticker.
     */
    public StickerItem currentSticker;
    public StickerListener stickerListener;
    public List<StickerAction> icons = new ArrayList<>();
    /**
     * When true, no outline or handles are drawn and touches are not handled.
     */
    public boolean locked;
    // keeps the sticker centre inside the view
    public boolean constrained;

    final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The sticker's matrix at the gesture start; every move starts again from it.
     */
    final Matrix downMatrix = new Matrix();
    StickerAction currentIcon;
    // 0 none, 1 drag, 2 pinch, 3 handle
    int mode;
    boolean moved;
    float downX, downY, oldDistance, oldRotation;
    /**
     * Pivot for pinch and handle: the sticker's mapped centre at the gesture start.
     */
    PointF center = new PointF();
    long lastClickTime;
    StickerItem lastClicked;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(3f);
        iconPaint.setColor(Color.WHITE);
    }

    public void addSticker(StickerItem sticker) {
        float w = getWidth(), h = getHeight();
        sticker.matrix.reset();
        // Before layout, width and height are 0; the sticker then stays at the origin with no
        // scaling.
        if (w > 0 && h > 0) {
            float scale = Math.min(w / sticker.getWidth(), h / sticker.getHeight());
            // A 200×100 sticker in a 1000×800 view fits at min(5, 8) = 5; other stickers take half
            // of that (2.5, so 500×250), and text stickers are capped at 1, so they only shrink
            // when larger than the view.
            scale = sticker instanceof TextSticker ? Math.min(1f, scale) : scale / 2f;
            // Centring first and then scaling about the view centre keeps the sticker centred
            // whatever the scale.
            sticker.matrix.postTranslate((w - sticker.getWidth()) / 2f, (h - sticker.getHeight()) / 2f);
            sticker.matrix.postScale(scale, scale, w / 2f, h / 2f);
        }
        sticker.host = this;
        stickers.add(sticker);
        setHandlingSticker(sticker);
        if (stickerListener != null) stickerListener.onStickerSelected(sticker);
    }

    public List<StickerItem> getStickers() {
        return stickers;
    }

    /**
     * Passing null clears only handlingSticker; lastHandlingSticker and currentSticker keep the
     * previous sticker.
     */
    public void setHandlingSticker(StickerItem sticker) {
        handlingSticker = sticker;
        if (sticker != null) {
            lastHandlingSticker = sticker;
            currentSticker = sticker;
        }
        invalidate();
    }

    public StickerItem getCurrentSticker() {
        // Returns the handled sticker, which may be null, not currentSticker.
        return handlingSticker;
    }

    public StickerItem getLastHandlingSticker() {
        return lastHandlingSticker;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public void setIcons(List<StickerAction> icons) {
        this.icons = icons;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (StickerItem sticker : stickers) sticker.draw(canvas);
        StickerItem s = handlingSticker;
        // The outline and handles appear only when the handled sticker is still in the list and
        // the view is not locked.
        if (s == null || locked || !stickers.contains(s)) return;
        // p holds the corners as x,y pairs in gravity order, so p[gravity*2] is a handle's corner;
        // the lines join the outer corners of that order into the outline.
        float[] p = s.getMappedCorners();
        canvas.drawLine(p[0], p[1], p[2], p[3], borderPaint);
        canvas.drawLine(p[0], p[1], p[4], p[5], borderPaint);
        canvas.drawLine(p[2], p[3], p[6], p[7], borderPaint);
        canvas.drawLine(p[4], p[5], p[6], p[7], borderPaint);
        for (StickerAction icon : icons) {
            if (!iconShown(icon, s)) continue;
            // The radius is 15 dp in pixels (45 px at density 3); hit() uses this value, so a
            // handle is hit-tested at its last drawn place.
            icon.radius = 15f * getResources().getDisplayMetrics().density;
            icon.x = p[icon.gravity * 2];
            icon.y = p[icon.gravity * 2 + 1];
            icon.drawIcon(canvas, iconPaint);
        }
    }

    // EDIT serves text stickers, FLIP the others (they share a corner)
    boolean iconShown(StickerAction icon, StickerItem s) {
        if ("EDIT".equals(icon.name)) return s instanceof TextSticker;
        if ("FLIP".equals(icon.name)) return !(s instanceof TextSticker);
        return true;
    }

    StickerAction findIcon(float x, float y) {
        if (handlingSticker == null || !stickers.contains(handlingSticker)) return null;
        // Scanned from the end, so a later handle wins where two overlap.
        for (int i = icons.size() - 1; i >= 0; i--) {
            StickerAction icon = icons.get(i);
            if (iconShown(icon, handlingSticker) && icon.hit(x, y)) return icon;
        }
        return null;
    }

    StickerItem findSticker(float x, float y) {
        // Scanned from the top, so the sticker drawn last is the one picked.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            StickerItem s = stickers.get(i);
            if (s.visible && s.contains(x, y)) return s;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Takes the gesture from the children only when a down lands on a handle or a sticker;
        // other touches reach the children.
        return !locked && event.getActionMasked() == MotionEvent.ACTION_DOWN
                && (findIcon(event.getX(), event.getY()) != null || findSticker(event.getX(), event.getY()) != null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An unlocked view consumes every event it receives, even with no sticker under the
        // finger, so it keeps getting the gesture; a locked view lets the events go.
        return onStickerTouch(event) || !locked;
    }

    // true while the sticker layer owns the gesture
    public boolean onStickerTouch(MotionEvent event) {
        if (locked) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // Each down starts a new gesture with no mode and no movement.
                mode = 0;
                moved = false;
                downX = x;
                downY = y;
                currentIcon = findIcon(x, y);
                // Handles are tested before stickers, so a handle lying over another sticker still
                // wins; the distance and angle from the centre to the finger are the baselines for
                // zoomAndRotate.
                if (currentIcon != null) {
                    mode = 3;
                    downMatrix.set(handlingSticker.matrix);
                    center = handlingSticker.getMappedCenter();
                    oldDistance = distance(center.x, center.y, x, y);
                    oldRotation = rotation(center.x, center.y, x, y);
                    return true;
                }
                StickerItem s = findSticker(x, y);
                // A down on empty space clears the handled sticker, tells the listener and returns
                // false.
                if (s == null) {
                    if (handlingSticker != null) {
                        handlingSticker = null;
                        invalidate();
                    }
                    if (stickerListener != null) stickerListener.onSelectionCleared();
                    return false;
                }
                setHandlingSticker(s);
                mode = 1;
                downMatrix.set(s.matrix);
                if (stickerListener != null) stickerListener.onStickerTouched(s);
                return true;
            }
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger turns any gesture on the handled sticker into a pinch, with the
                // distance and angle between the first two fingers as baselines.
                if (handlingSticker != null && event.getPointerCount() >= 2) {
                    mode = 2;
                    downMatrix.set(handlingSticker.matrix);
                    center = handlingSticker.getMappedCenter();
                    oldDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    oldRotation = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                }
                return mode != 0;
            case MotionEvent.ACTION_MOVE:
                if (mode == 1) {
                    // Moving more than 10 px from the down point at any moment marks the touch as
                    // a drag, so it no longer counts as a tap.
                    if (distance(downX, downY, x, y) > 10f) moved = true;
                    // Rebuilt from downMatrix plus the total offset, so each move replaces the
                    // last rather than adding to it.
                    handlingSticker.matrix.set(downMatrix);
                    handlingSticker.matrix.postTranslate(x - downX, y - downY);
                    if (constrained) constrain(handlingSticker);
                    invalidate();
                } else if (mode == 2 && event.getPointerCount() >= 2 && oldDistance > 0) {
                    transform(distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1)),
                            rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1)));
                } else if (mode == 3) {
                    currentIcon.iconEvent.onActionMove(this, event);
                }
                return mode != 0;
            case MotionEvent.ACTION_UP: {
                int m = mode;
                mode = 0;
                // The handle's action runs on release; EDIT and FLIP do their work here.
                if (m == 3) currentIcon.iconEvent.onActionUp(this, event);
                if (m == 1 && !moved) {
                    // a second tap on the same sticker within 300 ms is a double tap
                    if (handlingSticker == lastClicked && event.getEventTime() - lastClickTime < 300 && stickerListener != null) {
                        stickerListener.onStickerDoubleTap(handlingSticker);
                    }
                    // Every tap without movement records the sticker and time, so a third quick
                    // tap counts as a double tap again.
                    lastClicked = handlingSticker;
                    lastClickTime = event.getEventTime();
                }
                // A release with no mode, such as after a down on empty space, reports
                // onTouchReleased.
                if (m == 0 && stickerListener != null) stickerListener.onTouchReleased();
                invalidate();
                return m != 0;
            }
            case MotionEvent.ACTION_CANCEL:
                // Cancel ends the gesture without the handle's onActionUp or the tap check.
                mode = 0;
                return false;
        }
        return mode != 0;
    }

    // a corner handle dragged: scale and turn about the centre so the corner follows the finger
    public void zoomAndRotate(MotionEvent event) {
        // Uses the centre, oldDistance and oldRotation saved at the handle's down; dragging the
        // corner from 100 px to 150 px from the centre scales by 1.5.
        if (handlingSticker == null || oldDistance <= 0) return;
        transform(distance(center.x, center.y, event.getX(), event.getY()), rotation(center.x, center.y, event.getX(), event.getY()));
    }

    // the down matrix scaled and turned about the centre
    void transform(float d, float r) {
        handlingSticker.matrix.set(downMatrix);
        // Scale is the ratio to the baseline distance and rotation the change of angle, both about
        // the saved centre: distance 100 to 80 and angle 30 to 45 give 0.8 and 15 degrees.
        handlingSticker.matrix.postScale(d / oldDistance, d / oldDistance, center.x, center.y);
        handlingSticker.matrix.postRotate(r - oldRotation, center.x, center.y);
        invalidate();
    }

    public void removeHandlingSticker() {
        if (handlingSticker == null) return;
        // Only removed from the list; lastHandlingSticker and currentSticker may still refer to
        // it.
        stickers.remove(handlingSticker);
        handlingSticker = null;
        invalidate();
        if (stickerListener != null) stickerListener.onStickerDeleted();
    }

    public void flipHandlingSticker() {
        if (handlingSticker == null) return;
        // Toggles, so flipping twice restores the sticker; StickerItem.draw applies it about the
        // box centre.
        handlingSticker.flippedHorizontally = !handlingSticker.flippedHorizontally;
        invalidate();
    }

    public void alignHorizontally() {
        if (handlingSticker == null) return;
        // Moves only along x so the mapped centre lands on the view's middle; y is kept.
        handlingSticker.matrix.postTranslate(getWidth() / 2f - handlingSticker.getMappedCenter().x, 0f);
        invalidate();
    }

    void constrain(StickerItem s) {
        PointF c = s.getMappedCenter();
        // Pulls an outside centre back to the nearest edge: centre x -20 moves by +20, and x equal
        // to width + 15 moves by -15; the sticker itself may still overhang.
        float dx = c.x < 0 ? -c.x : (c.x > getWidth() ? getWidth() - c.x : 0);
        float dy = c.y < 0 ? -c.y : (c.y > getHeight() ? getHeight() - c.y : 0);
        s.matrix.postTranslate(dx, dy);
    }

    static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    static float rotation(float x1, float y1, float x2, float y2) {
        // atan2 in degrees, -180..180, turning clockwise on screen because y grows downward.
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
