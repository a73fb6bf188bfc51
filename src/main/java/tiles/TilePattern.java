/*
 * Subclasses lay out a collage by cutting areas in placeTiles with the split helpers. setBounds
 * resets the list to one area covering the bounds and calls placeTiles. getAreaCount builds the
 * list lazily with the current bounds. Every split removes one area, appends its pieces and
 * re-sorts the whole list with SortComparator(4), so an index given to a later split must be
 * counted in the sorted order left by the previous split. Coordinates are absolute, so
 * neighbouring pieces share exact edge values.
 */
package tiles;

import android.graphics.RectF;

import app.layout.SortComparator;
import grid.GridArea;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A straight collage layout: placeTiles cuts one full tile into areas. After every cut the
 * areas are sorted by top, then left, and indexes refer to that order.
 */
public abstract class TilePattern {
    public final int type;
    public final ArrayList<GridArea> areas = new ArrayList<>();
    /**
     * Starts as the unit square, so a pattern used without setBounds is cut in fractions of 0 to
     * 1.
     */
    public final RectF bounds = new RectF(0.0f, 0.0f, 1.0f, 1.0f);

    protected TilePattern(int type) {
        this.type = type;
    }

    public abstract void placeTiles();

    // Rebuilds the areas inside these bounds.
    public final void setBounds(RectF rect) {
        bounds.set(rect);
        areas.clear();
        // This full area is index 0 for the first split in placeTiles.
        areas.add(new GridArea(bounds.left, bounds.top, bounds.right, bounds.bottom));
        placeTiles();
    }

    public final int getAreaCount() {
        // An empty list means no layout has been built yet. Building it here with the current
        // bounds lets callers skip setBounds.
        if (areas.isEmpty()) {
            setBounds(bounds);
        }
        return areas.size();
    }

    public final GridArea getArea(int index) {
        // Unlike getAreaCount, this does not build the list, so call getAreaCount or setBounds
        // first. An out-of-range index throws.
        return areas.get(index);
    }

    private void replace(int index, ArrayList<GridArea> pieces) {
        areas.remove(index);
        areas.addAll(pieces);
        // Re-sorting after every change is what ties indexes to position rather than to creation
        // order.
        Collections.sort(areas, new SortComparator(4));
    }

    // One line: dir 1 horizontal at ratio of the height, dir 2 vertical at ratio of the width.
    protected final void splitAt(int index, int dir, float ratio) {
        GridArea a = areas.get(index);
        ArrayList<GridArea> pieces = new ArrayList<>();
        if (dir == 1) {
            // ratio is a fraction of this area's own height. Example: top 0.5, bottom 1 and ratio
            // 0.5 give y = 0.75.
            float y = a.top + (a.bottom - a.top) * ratio;
            pieces.add(new GridArea(a.left, a.top, a.right, y));
            pieces.add(new GridArea(a.left, y, a.right, a.bottom));
        } else {
            float x = a.left + (a.right - a.left) * ratio;
            pieces.add(new GridArea(a.left, a.top, x, a.bottom));
            pieces.add(new GridArea(x, a.top, a.right, a.bottom));
        }
        replace(index, pieces);
    }

    // parts equal strips: dir 1 rows, dir 2 columns.
    protected final void splitEven(int index, int parts, int dir) {
        // Example: parts 3 with dir 1 calls splitGrid(index, 2, 0), giving three rows. parts 1
        // re-adds the same area unchanged.
        splitGrid(index, dir == 1 ? parts - 1 : 0, dir == 1 ? 0 : parts - 1);
    }

    // (hLines + 1) rows by (vLines + 1) columns of equal cells.
    protected final void splitGrid(int index, int hLines, int vLines) {
        GridArea a = areas.get(index);
        ArrayList<GridArea> pieces = new ArrayList<>();
        int rows = hLines + 1;
        int cols = vLines + 1;
        float w = a.right - a.left;
        float h = a.bottom - a.top;
        for (int r = 0; r < rows; r++) {
            // The outer rows and columns use the area's own edges instead of computed values, so
            // float rounding never leaves a gap at the border.
            float top = r == 0 ? a.top : a.top + h * r / rows;
            float bottom = r == rows - 1 ? a.bottom : a.top + h * (r + 1) / rows;
            for (int c = 0; c < cols; c++) {
                float left = c == 0 ? a.left : a.left + w * c / cols;
                float right = c == cols - 1 ? a.right : a.left + w * (c + 1) / cols;
                pieces.add(new GridArea(left, top, right, bottom));
            }
        }
        replace(index, pieces);
    }

    // A horizontal line at hRatio and a vertical line at vRatio: 4 tiles.
    protected final void splitCross(float hRatio, float vRatio, int index) {
        GridArea a = areas.get(index);
        float y = a.top + (a.bottom - a.top) * hRatio;
        float x = a.left + (a.right - a.left) * vRatio;
        ArrayList<GridArea> pieces = new ArrayList<>();
        pieces.add(new GridArea(a.left, a.top, x, y));
        pieces.add(new GridArea(x, a.top, a.right, y));
        pieces.add(new GridArea(a.left, y, x, a.bottom));
        pieces.add(new GridArea(x, y, a.right, a.bottom));
        replace(index, pieces);
    }

    // A pinwheel of 4 tiles around a centre tile: 5 tiles.
    protected final void splitCenter(int index) {
        GridArea a = areas.get(index);
        float x1 = a.left + (a.right - a.left) / 3.0f;
        float x2 = a.left + (a.right - a.left) * 2.0f / 3.0f;
        float y1 = a.top + (a.bottom - a.top) / 3.0f;
        float y2 = a.top + (a.bottom - a.top) * 2.0f / 3.0f;
        ArrayList<GridArea> pieces = new ArrayList<>();
        // On the unit square x1 = y1 = 1/3 and x2 = y2 = 2/3. The pieces are: the top strip to x2,
        // the right strip down to y2, the bottom strip from x1, the left strip below y1, and the
        // centre cell.
        pieces.add(new GridArea(a.left, a.top, x2, y1));
        pieces.add(new GridArea(x2, a.top, a.right, y2));
        pieces.add(new GridArea(x1, y2, a.right, a.bottom));
        pieces.add(new GridArea(a.left, y1, x1, a.bottom));
        pieces.add(new GridArea(x1, y1, x2, y2));
        replace(index, pieces);
    }
}
