/*
 * Holds eleven orderings in one Comparator, chosen by the type passed to the constructor. Each
 * case casts both arguments to the class it expects, so passing the wrong kind of object throws
 * ClassCastException. The cases order views by elevation, media items by name or file age, points
 * and grid areas in reading order, byte arrays, prefetch tasks, pager items and pager views,
 * Comparable values and solver variables. result starts at 0 and fallback at -1, and several cases
 * return one of them as their tie or default value.
 */
package app.layout;

import android.graphics.PointF;
import android.view.View;

import androidx.constraintlayout.core.SolverVariable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GapWorker;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import geometry.Vertex;
import grid.GridArea;
import media.MediaItem;

import java.io.File;
import java.util.Comparator;
import java.util.WeakHashMap;

public final class SortComparator implements Comparator {
    public final int type;

    public SortComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object o, Object o1) {
        // 0 is the "equal" answer returned by cases that find no difference; fallback starts at -1
        // as the "first sorts earlier" answer for cases 2 and 8.
        int result = 0;
        int fallback = -1;
        switch (type) {
            case 0:
                {
                    // higher z first
                    View view = (View) o;
                    View view1 = (View) o1;
                    WeakHashMap viewMap = ViewCompat.a;
                    float z = view.getZ();
                    float z1 = view1.getZ();
                    if (z > z1) {
                        result = -1;
                    } else if (z < z1) {
                        result = 1;
                    }
                    return result;
                }
            case 1:
                {
                    MediaItem item = (MediaItem) o;
                    MediaItem item1 = (MediaItem) o1;
                    // Name order that ignores case; a null name on either side throws
                    // NullPointerException.
                    return item.name.compareToIgnoreCase(item1.name);
                }
            case 2:
                {
                    // newest file first
                    MediaItem item = (MediaItem) o;
                    MediaItem item1 = (MediaItem) o1;
                    File file = new File(item.path);
                    File file1 = new File(item1.path);
                    // Example: times 200 and 100 give -1, times 100 and 200 give 1, and equal
                    // times give 0. lastModified returns 0 for a missing file, so missing files
                    // sort after existing ones.
                    return file.lastModified() <= file1.lastModified()
                            ? file.lastModified() < file1.lastModified() ? 1 : result : fallback;
                }
            case 3:
                {
                    // top to bottom, then left to right
                    Vertex vertex = (Vertex) o;
                    Vertex vertex1 = (Vertex) o1;
                    PointF position = vertex.position;
                    float y = position.y;
                    PointF position1 = vertex1.position;
                    float y1 = position1.y;
                    // Equal y falls through to the x test. A greater y, or a greater x on equal y,
                    // returns 1; for example (3,5) against (1,5) gives 1. A NaN y is neither less
                    // nor equal, so it also returns 1.
                    if (!(y < y1)) {
                        if (y == y1) {
                            float x = position.x;
                            float x1 = position1.x;
                            if (x < x1) {
                                return -1;
                            }
                            if (x == x1) {
                                return result;
                            }
                        }
                        return 1;
                    }
                    return -1;
                }
            case 4:
                {
                    GridArea area = (GridArea) o;
                    GridArea area1 = (GridArea) o1;
                    // Uses the same reading-order rule as case 3 on the top and left edges: the
                    // larger top sorts later, and on equal tops the smaller left comes first.
                    if (!(area.getTop() < area1.getTop())) {
                        if (area.getTop() == area1.getTop()) {
                            if (area.getLeft() < area1.getLeft()) {
                                return -1;
                            }
                            if (area.getLeft() == area1.getLeft()) {
                                return result;
                            }
                        }
                        return 1;
                    }
                    return -1;
                }
            case 5:
                {
                    // Shorter arrays come first whatever their content, and only arrays of equal
                    // length are compared byte by byte. Bytes are signed, so {1, -1} against {1,
                    // 2} returns -1 - 2 = -3.
                    byte[] bytes = (byte[]) o;
                    byte[] bytes1 = (byte[]) o1;
                    if (bytes.length == bytes1.length) {
                        for (int i = 0; i < bytes.length; i++) {
                            byte b = bytes[i];
                            byte b1 = bytes1[i];
                            if (b != b1) {
                                return b - b1;
                            }
                        }
                        return result;
                    }
                    // For example, lengths 3 and 5 give -2.
                    result = bytes.length - bytes1.length;
                    return result;
                }
            case 6:
                {
                    // Entries with a null view sort last. Among entries alike in that, an immediate
                    // one comes first, then larger viewVelocity, then smaller distanceToItem.
                    GapWorker.Task task = (GapWorker.Task) o;
                    GapWorker.Task task1 = (GapWorker.Task) o1;
                    RecyclerView view = task.view;
                    if ((view == null ? 1 : 0) != (task1.view == null ? 1 : 0)) {
                        if (view == null) {
                            return 1;
                        }
                    } else {
                        boolean flag = task.immediate;
                        if (flag == task1.immediate) {
                            // The subtraction runs the other way round from distanceToItem:
                            // velocities 10 and 4 give 4 - 10 = -6, so the faster task sorts
                            // first.
                            int diff = task1.viewVelocity - task.viewVelocity;
                            if (diff != 0) {
                                return diff;
                            }
                            int diff1 = task.distanceToItem - task1.distanceToItem;
                            if (diff1 != 0) {
                                result = diff1;
                            }
                            return result;
                        }
                        if (!flag) {
                            return 1;
                        }
                    }
                    return -1;
                }
            case 7:
                {
                    ViewPager.ItemInfo info = (ViewPager.ItemInfo) o;
                    ViewPager.ItemInfo info1 = (ViewPager.ItemInfo) o1;
                    // Ascending position, and equal positions give 0.
                    return info.position - info1.position;
                }
            case 8:
                {
                    // non-decor views first, then by position
                    View view = (View) o;
                    View view1 = (View) o1;
                    ViewPager.LayoutParams layoutParams = (ViewPager.LayoutParams) view.getLayoutParams();
                    ViewPager.LayoutParams layoutParams1 = (ViewPager.LayoutParams) view1.getLayoutParams();
                    boolean decor = layoutParams.isDecor;
                    if (decor != layoutParams1.isDecor) {
                        if (decor) {
                            fallback = 1;
                        }
                    } else {
                        // When both views are decor or both are not, they sort by ascending layout
                        // position; for example, positions 2 and 5 give -3.
                        fallback = layoutParams.position - layoutParams1.position;
                    }
                    return fallback;
                }
            case 9:
                // Natural order; both values must be Comparable and comparable to each other,
                // otherwise a ClassCastException is thrown.
                return ((Comparable) o).compareTo((Comparable) o1);
            default:
                {
                    SolverVariable variable = (SolverVariable) o;
                    SolverVariable variable1 = (SolverVariable) o1;
                    // Ascending id.
                    return variable.id - variable1.id;
                }
        }
    }
}
