/*
 * Declares what a collage layout host offers: its saved state, cells and points, grid, spacing,
 * border and bounds changes, selection clearing, committing and release.
 */
package app.collage;

import android.graphics.RectF;

import java.util.ArrayList;

public interface CollageController {
    CollageState getState();
    void refresh();
    ArrayList getCells();
    void setGridType(int type);
    void setSpacing(float spacing);
    void commitChanges();
    int getCellCount();
    void clearSelection();
    void setBorderWidth(float width);
    void setBounds(RectF bounds);
    grid.GridArea getCell(int index);
    ArrayList getPoints();
    void release();
}
