/*
 * Lays out collage photos inside a sticker view and lets the user pan, pinch-zoom and select them.
 * setPuzzleLayout and onSizeChanged both run layoutPieces, which sizes the pattern to the view and
 * binds each piece to the area with the same index; addImage fills the next empty area.
 * onTouchEvent first offers each event to the sticker layer, then runs a small mode machine on the
 * piece under the first finger. It snapshots that piece's matrix at touch-down so every move is
 * applied from the snapshot. On release, a moved piece is pushed back over its area by coverArea,
 * while a tap sets photoEditState and the border drawn in onDraw.
 */
package com.ds.photoeditor.photocollage.Module.Grid;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.collage.MatrixUtils;
import app.collage.CollagePiece;
import app.collage.TaskRunnable;
import grid.GridArea;
import sticker.StickerView;
import tiles.TilePattern;

import java.util.ArrayList;
import java.util.List;

/**
 * The collage view: one piece (photo) per area of the layout pattern, each moved and zoomed inside
 * its area, with padding and corner radius; the sticker layer of StickerView lies over it.
 * photoEditState is the handled piece.
 */
public class GridLayView extends StickerView {
    public final ArrayList<CollagePiece> pieces = new ArrayList<>();
    public TilePattern puzzleLayout;
    public CollagePiece photoEditState;
    /**
     * Copied into each area's padding when pieces are laid out, when one is added, or when the
     * padding changes, so the areas of a newly chosen pattern get the same value.
     */
    public float piecePadding;
    /**
     * Corner radius passed to every piece's draw and to the selection rectangle; setPieceRadian
     * only stores it and redraws.
     */
    public float pieceRadian;
    public boolean editable = true;
    public boolean touchEnable = true;
    // a piece is selected; borderWidth is in dp (TaskRunnable kind 0 sets it to 5)
    public boolean showBorder;
    public int borderWidth;
    final Paint selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Snapshot of the touched piece's matrix at first or second finger down; each move resets the
     * matrix to it before applying the total offset or scale, so changes never pile up from event
     * to event.
     */
    final Matrix pieceDownMatrix = new Matrix();
    CollagePiece touchedPiece;
    // 0 none, 1 drag, 2 zoom
    int pieceMode;
    /**
     * Becomes true once the first finger travels past 10 px or a second finger lands; at ACTION_UP
     * it decides between a tap (select) and an end of drag or zoom (coverArea).
     */
    boolean pieceMoved;
    /**
     * Touch-down point and finger spacing, the baselines for the total drag offset and for the
     * zoom factor d / pieceDownDistance.
     */
    float pieceDownX, pieceDownY, pieceDownDistance;

    public GridLayView(Context context) {
        this(context, null);
    }

    public GridLayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectPaint.setStyle(Paint.Style.STROKE);
        selectPaint.setColor(Color.parseColor("#FF9800"));
    }

    // Sets the pattern; the pieces keep their photos in area order.
    public void setPuzzleLayout(TilePattern layout) {
        puzzleLayout = layout;
        photoEditState = null;
        showBorder = false;
        layoutPieces();
    }

    void layoutPieces() {
        // Before the first layout pass the view has no size, so the work is skipped; onSizeChanged
        // calls this again once width and height are known.
        if (puzzleLayout == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Areas are computed for the whole view, so a 1080 by 1080 view gives pattern bounds from
        // 0,0 to 1080,1080.
        puzzleLayout.setBounds(new RectF(0.0f, 0.0f, getWidth(), getHeight()));
        // pieces beyond the new area count are dropped
        while (pieces.size() > puzzleLayout.getAreaCount()) {
            pieces.remove(pieces.size() - 1);
        }
        for (int i = 0; i < pieces.size(); i++) {
            CollagePiece piece = pieces.get(i);
            // Pieces are re-bound by index, so the photo at index i moves into area i of the new
            // pattern and is fitted there.
            piece.editorItem = puzzleLayout.getArea(i);
            piece.editorItem.padding = piecePadding;
            piece.fit();
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutPieces();
    }

    // Puts the bitmap into the next free area.
    public void addImage(Bitmap bitmap) {
        // Ignored without a pattern or when every area already holds a photo; with a 4-area
        // pattern, the fifth bitmap is dropped.
        if (puzzleLayout == null || pieces.size() >= puzzleLayout.getAreaCount()) {
            return;
        }
        // pieces.size() is the index of the first empty area, because pieces are only ever
        // appended in area order.
        GridArea area = puzzleLayout.getArea(pieces.size());
        area.padding = piecePadding;
        pieces.add(new CollagePiece(smoothDrawable(bitmap), area));
        // postInvalidate only schedules the redraw and may be called from any thread.
        postInvalidate();
    }

    // The handled piece gets the bitmap, fitted to its area; null is ignored.
    public void replaceBitmap(Bitmap bitmap) {
        if (bitmap == null || photoEditState == null) {
            return;
        }
        photoEditState.setDrawable(smoothDrawable(bitmap));
        photoEditState.fit();
        invalidate();
    }

    /**
     * Turns on anti-aliasing and bitmap filtering so that scaled and moved photos draw smoothly;
     * addImage and replaceBitmap both wrap through here.
     */
    BitmapDrawable smoothDrawable(Bitmap bitmap) {
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        drawable.setAntiAlias(true);
        drawable.setFilterBitmap(true);
        return drawable;
    }

    public CollagePiece getHandlingPiece() {
        return photoEditState;
    }

    /**
     * Returns the live list rather than a copy, so the activity iterates the view's own pieces.
     */
    public List getPuzzlePieces() {
        return pieces;
    }

    /**
     * Turning editing off clears the selection and its border; turning it on leaves nothing
     * selected until the next tap.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        if (!editable) {
            photoEditState = null;
            showBorder = false;
            invalidate();
        }
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    /**
     * Sets the stored padding and the padding of every current area; areas bound later receive it
     * in layoutPieces or addImage.
     */
    public void setPiecePadding(int padding) {
        piecePadding = padding;
        for (CollagePiece piece : pieces) {
            piece.editorItem.padding = padding;
        }
        invalidate();
    }

    public void setPieceRadian(int radian) {
        pieceRadian = radian;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Pieces are drawn in list order, so a later piece lies over an earlier one wherever they
        // overlap.
        for (CollagePiece piece : pieces) {
            piece.draw(canvas, pieceRadian);
        }
        if (showBorder && photoEditState != null) {
            // borderWidth is in dp and is converted on every draw, so 2 dp on a density-3 screen
            // strokes 6 px, and a later change to borderWidth shows on the next redraw.
            selectPaint.setStrokeWidth(borderWidth * getResources().getDisplayMetrics().density);
            canvas.drawRoundRect(photoEditState.editorItem.getDisplayRect(), pieceRadian, pieceRadian, selectPaint);
        }
    }

    /**
     * Returns the first piece in list order whose contains test accepts the point, or null when no
     * piece does.
     */
    CollagePiece findPiece(float x, float y) {
        for (CollagePiece piece : pieces) {
            if (piece.contains(x, y)) {
                return piece;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the parent or the views below receive the whole gesture.
        if (!touchEnable) {
            return false;
        }
        // The sticker layer gets the first pick, and a gesture it takes never reaches the pieces.
        if (onStickerTouch(event)) {
            return true;
        }
        // When not editable, the event is still consumed, so pieces stay put and nothing below
        // receives it.
        if (!editable) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchedPiece = findPiece(x, y);
                pieceMode = touchedPiece != null ? 1 : 0;
                pieceMoved = false;
                pieceDownX = x;
                pieceDownY = y;
                if (touchedPiece != null) {
                    // The matrix is copied only when a piece was hit; a down on empty space leaves
                    // touchedPiece null and pieceMode 0, so later moves do nothing.
                    pieceDownMatrix.set(touchedPiece.matrix);
                }
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger switches the touched piece to zoom; if no piece was under the
                // first finger, it is ignored.
                if (touchedPiece != null && event.getPointerCount() >= 2) {
                    pieceMode = 2;
                    pieceMoved = true;
                    pieceDownMatrix.set(touchedPiece.matrix);
                    // The first spacing of pointers 0 and 1 becomes the divisor for the zoom
                    // factor; a zero spacing is screened out in ACTION_MOVE.
                    pieceDownDistance = (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pieceMode == 1) {
                    // The 10 px slop keeps small jitter from turning a tap into a drag; once
                    // exceeded, pieceMoved stays true for the rest of the gesture.
                    if (Math.hypot(x - pieceDownX, y - pieceDownY) > 10.0f) {
                        pieceMoved = true;
                    }
                    if (pieceMoved) {
                        // The piece is reset to the snapshot, then moved by the total offset: a
                        // finger going from 100,100 to 160,130 translates the saved matrix by
                        // 60,30.
                        touchedPiece.matrix.set(pieceDownMatrix);
                        touchedPiece.translate(x - pieceDownX, y - pieceDownY);
                        invalidate();
                    }
                } else if (pieceMode == 2 && event.getPointerCount() >= 2 && pieceDownDistance > 0.0f) {
                    float d = (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
                    touchedPiece.matrix.set(pieceDownMatrix);
                    // Scaling is about the area's centre, not the fingers: a spacing grown from
                    // 200 to 300 px scales the saved matrix by 1.5.
                    touchedPiece.matrix.postScale(d / pieceDownDistance, d / pieceDownDistance,
                            touchedPiece.editorItem.getCenterX(), touchedPiece.editorItem.getCenterY());
                    touchedPiece.refresh();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // The end of a drag or zoom re-covers the area; every other release counts as a
                // tap.
                if (touchedPiece != null && pieceMoved) {
                    coverArea(touchedPiece);
                } else {
                    // a tap selects the piece under the finger (or clears the selection)
                    photoEditState = touchedPiece;
                    showBorder = touchedPiece != null;
                    // Every tap selection starts the border at 2 dp, and the TaskRunnable posted
                    // 100 ms later widens it, so a new selection flashes briefly.
                    borderWidth = 2;
                    if (showBorder) {
                        postDelayed(new TaskRunnable(this, 0), 100L);
                    }
                    // performClick runs the view's click listener after every tap, whether or not
                    // a piece was hit, so the listener can read getHandlingPiece for the new
                    // selection.
                    performClick();
                }
                pieceMode = 0;
                touchedPiece = null;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Cancel ends the gesture without coverArea and without a selection, so a
                // cancelled drag leaves the piece where it last was.
                pieceMode = 0;
                touchedPiece = null;
                return true;
        }
        return true;
    }

    // After a drag or zoom the photo is scaled up and moved back so it still covers its area.
    void coverArea(CollagePiece piece) {
        // If the current scale is below MatrixUtils.fitScale, the piece is scaled up by the ratio
        // about the area's centre; a scale of 0.8 against a minimum of 1.2 is multiplied by 1.5.
        float minScale = MatrixUtils.fitScale(piece);
        float scale = MatrixUtils.getScale(piece.matrix);
        if (scale < minScale) {
            piece.matrix.postScale(minScale / scale, minScale / scale, piece.editorItem.getCenterX(), piece.editorItem.getCenterY());
            piece.refresh();
        }
        RectF area = piece.editorItem.getDisplayRect();
        RectF b = piece.bounds;
        // Each axis closes the gap at one edge only: if the photo's left edge sits 30 px right of
        // the area's left edge, dx is -30; the right edge is checked only when the left already
        // covers, and no gap gives 0.
        float dx = b.left > area.left ? area.left - b.left : (b.right < area.right ? area.right - b.right : 0.0f);
        float dy = b.top > area.top ? area.top - b.top : (b.bottom < area.bottom ? area.bottom - b.bottom : 0.0f);
        piece.translate(dx, dy);
    }
}
