/*
 * Checks, under Robolectric, that collage tile patterns split a 600 by 400 canvas into cells. Each
 * pattern must get its bounds through cut before its areas are read. The first test checks every
 * pattern that GridCollegeActivity.patternsFor returns for several photo counts as a whole. The
 * second test uses assertArea to check single cells against rectangles worked out from each
 * split's arguments.
 */
package tiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import com.ds.photoeditor.photocollage.UI.GridCollegeActivity;

import grid.GridArea;
import level.pattern.ChanceFill;
import level.pattern.TileSwitchPattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TilePatternTest {
    /**
     * Because W and H differ, a cell computed with the two axes swapped fails the rectangle
     * checks.
     */
    static final float W = 600, H = 400;

    /**
     * Sets the bounds and returns the same pattern, so a new pattern can be built, cut and checked
     * in one expression.
     */
    static TilePattern cut(TilePattern p) {
        p.setBounds(new RectF(0, 0, W, H));
        return p;
    }

    /**
     * Passes if any area in the list matches all four edges within half a pixel, in any position
     * of the list; otherwise it fails and names the expected edges. The tolerance absorbs float
     * rounding, for example H / 3 = 133.33.
     */
    static void assertArea(TilePattern p, float l, float t, float r, float b) {
        for (GridArea a : p.areas) {
            if (Math.abs(a.left - l) < 0.5f && Math.abs(a.top - t) < 0.5f && Math.abs(a.right - r) < 0.5f && Math.abs(a.bottom - b) < 0.5f) return;
        }
        throw new AssertionError("no area " + l + "," + t + "," + r + "," + b);
    }

    @Test
    public void everyLayoutSplitsIntoOneCellAPhotoWithoutGapsOrOverlaps() {
        for (int count : new int[]{2, 3, 4, 5, 6, 9, 10}) {
            for (TilePattern p : GridCollegeActivity.patternsFor(count)) {
                cut(p);
                // Failure label: count, class and variant. The cast throws ClassCastException for
                // any pattern of these counts that is not a level.pattern.VariantPattern.
                String name = count + " " + p.getClass().getSimpleName() + " " + ((level.pattern.VariantPattern) p).variant;
                assertEquals(name, count, p.getAreaCount());
                float sum = 0;
                for (int i = 0; i < p.areas.size(); i++) {
                    GridArea a = p.areas.get(i);
                    // Each cell lies inside the canvas and has a positive width and height.
                    assertTrue(name, a.left >= 0 && a.top >= 0 && a.right <= W && a.bottom <= H && a.right > a.left && a.bottom > a.top);
                    // Summed cell area, compared with W * H = 240000 within 1 once the loop ends.
                    sum += (a.right - a.left) * (a.bottom - a.top);
                    for (int j = i + 1; j < p.areas.size(); j++) {
                        GridArea o = p.areas.get(j);
                        // Width and height of the overlap of cells i and j. A pair fails only when
                        // both exceed 0.01, so cells that just share an edge pass: [0,300] and
                        // [300,600] side by side give w = 0.
                        float w = Math.min(a.right, o.right) - Math.max(a.left, o.left);
                        float h = Math.min(a.bottom, o.bottom) - Math.max(a.top, o.top);
                        assertTrue(name + " overlap " + i + "/" + j, w <= 0.01f || h <= 0.01f);
                    }
                    // sorted by top, then left
                    if (i > 0) {
                        GridArea prev = p.areas.get(i - 1);
                        // Tops are compared exactly, without the half-pixel tolerance that
                        // assertArea allows.
                        assertTrue(name, prev.top < a.top || (prev.top == a.top && prev.left <= a.left));
                    }
                }
                // inside the bounds, no overlaps and the full area: the cells cover the canvas
                assertEquals(name, W * H, sum, 1f);
            }
        }
    }

    @Test
    public void splitsCutWhereTheirArgumentsSay() {
        // splitAt dir 1: a horizontal line, the top piece gets the ratio
        TilePattern third = cut(new ChanceFill(2));
        assertArea(third, 0, 0, W, H / 3);
        assertArea(third, 0, H / 3, W, H);
        // dir 2: a vertical line
        assertArea(cut(new ChanceFill(4)), 0, 0, W / 3, H);
        // indexes follow the sorted list: columns 0..3 cut at 0.2, 0.4, 0.6, 0.8 of the height
        TilePattern steps = cut(new TileSwitchPattern(2, 0));
        // Column k spans k*150 to (k+1)*150 across, and its bottom is 80, 160, 240 and 320 for k =
        // 0..3.
        for (int k = 0; k < 4; k++) {
            assertArea(steps, k * W / 4, 0, (k + 1) * W / 4, 0.2f * (k + 1) * H);
        }
        // splitGrid(0, 3, 1): 4 rows by 2 columns
        assertArea(cut(new TileSwitchPattern(0, 0)), W / 2, 3 * H / 4, W, H);
        // splitCross(1/3 of the height, 2/3 of the width, index 0), then its 4th tile cut in half
        TilePattern cross = cut(new TileSwitchPattern(12, 1));
        // In pixels: x 400 to 600 and y 0 to 133.33, then the cell below it runs from y 133.33 to
        // 266.67.
        assertArea(cross, 2 * W / 3, 0, W, H / 3);
        assertArea(cross, 2 * W / 3, H / 3, W, 2 * H / 3);
        // splitCenter: a centre tile with four around it
        TilePattern spiral = cut(new TileSwitchPattern(14, 1));
        // The centre cell spans x 200 to 400 and y 133.33 to 266.67.
        assertEquals(5, spiral.getAreaCount());
        assertArea(spiral, W / 3, H / 3, 2 * W / 3, 2 * H / 3);
    }
}
