/*
 * Checks the collage photo picker against images served by TestMedia. It covers folder grouping
 * and the folder popup, selecting and removing photos, the min and max limits passed in the
 * intent, and which files the folder scan keeps. Each test adds images and opens the activity with
 * open. It then waits with grid until the background scan has filled the grid with the expected
 * count, and only then taps cells through the adapter. Results are read from the activity's fields
 * and views, the latest toast and the next started intent.
 */
package com.ds.photoeditor.photocollage.Module.Grid.photopicker.activity;

import static com.ds.photoeditor.photocollage.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.ds.photoeditor.photocollage.R;
import com.ds.photoeditor.photocollage.TestMedia;
import com.ds.photoeditor.photocollage.UI.GridCollegeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import model.ImageItem;

@RunWith(RobolectricTestRunner.class)
public class PickGridImageActivityTest {
    /**
     * External storage root of the Robolectric host; every test folder is created under it.
     */
    private final File root = Environment.getExternalStorageDirectory();

    @Before
    public void setUp() {
        // Empties the shared image list and registers the provider before each test, so no images
        // carry over from an earlier test.
        TestMedia.install();
    }

    // As the home screen starts it: collage mode, limits max/min.
    private static PickGridImageActivity open(int max, int min) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PickGridImageActivity.class)
                .putExtra("KEY_LIMIT_MAX_IMAGE", max).putExtra("KEY_LIMIT_MIN_IMAGE", min).putExtra("Activity", "collage");
        // setup() takes the activity through to resumed; limits the activity rejects make it
        // finish during this call, which the limits test reads from isFinishing.
        return Robolectric.buildActivity(PickGridImageActivity.class, intent).setup().get();
    }

    // the images of the shown folder, once its scan is in the grid
    private static GridView grid(PickGridImageActivity activity, int count) throws InterruptedException {
        GridView grid = activity.findViewById(R.id.grid_images);
        // Waiting for an exact count, not just for an adapter, matters after a folder switch: the
        // adapter is already non-null and must reach the new folder's size.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == count);
        return grid;
    }

    private static View tap(GridView grid, int position) {
        // getView with a null convertView builds a new cell instead of using one laid out in the
        // grid, and the click is made on that returned view.
        View cell = grid.getAdapter().getView(position, null, grid);
        cell.performClick();
        return cell;
    }

    private static View tap(GridView grid, File file) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Matches ImageItem.path against File.getPath; root is absolute, so this equals the
            // provider's absolute path. A file not in the current folder fails the test.
            if (((ImageItem) grid.getAdapter().getItem(i)).path.equals(file.getPath())) return tap(grid, i);
        }
        throw new AssertionError(file + " not in the grid");
    }

    @Test
    public void picksPhotosFromFoldersAndStartsCollage() throws Exception {
        TestMedia.add(new File(root, "DCIM/Camera"), "c1.jpg", 40, 40, Color.BLUE);
        // the folder row shows the first image MediaStore gives (TestMedia: newest first)
        File camera = TestMedia.add(new File(root, "DCIM/Camera"), "c2.png", 40, 40, Color.GREEN);
        File trip1 = TestMedia.add(new File(root, "Pictures/Trip"), "t1.jpg", 40, 40, Color.YELLOW);
        File trip2 = TestMedia.add(new File(root, "Pictures/Trip"), "t2.jpg", 40, 40, Color.CYAN);
        TestMedia.add(new File(root, "Pictures/Trip"), "t3.png", 40, 40, Color.GRAY);
        PickGridImageActivity activity = open(10, 2);

        // folder 0 (by name) is chosen by itself; the popup lists both folders
        GridView grid = grid(activity, 2);
        TextView folderName = activity.findViewById(R.id.folderNameText);
        // Folders are ordered by name, so Camera comes before Trip and is the one shown first,
        // with its 2 images.
        assertEquals("Camera", folderName.getText().toString());
        assertFalse(activity.folderDialog.isShowing());
        View expander = activity.findViewById(R.id.expander);
        activity.findViewById(R.id.layoutFolder).performClick();
        assertTrue(activity.folderDialog.isShowing());
        // The expander arrow turns to 180 degrees while the popup is open and back to 0 when it
        // closes.
        assertEquals(180f, expander.getRotation(), 0f);
        ListAdapter rows = activity.folderDialog.list.getAdapter();
        assertEquals(2, rows.getCount());
        View tripRow = rows.getView(1, null, activity.folderDialog.list);
        assertEquals("Trip", ((TextView) tripRow.findViewById(R.id.tv_folder_name)).getText().toString());
        // The count is kept as text, here "3" for t1 to t3.
        assertEquals("3", ((TextView) tripRow.findViewById(R.id.tv_folder_count)).getText().toString());
        // The provider lists c2 before c1 because c2 was added later, so Camera's folder row
        // carries c2's path.
        assertEquals(camera.getPath(), ((ImageItem) activity.folders.get(0)).path);

        tripRow.performClick();
        grid = grid(activity, 3);
        assertFalse(activity.folderDialog.isShowing());
        assertEquals(0f, expander.getRotation(), 0f);
        assertEquals("Trip", folderName.getText().toString());

        // select, count, remove
        View cell = tap(grid, trip1);
        assertNotNull(((ImageView) cell.findViewById(R.id.iv_image_thumb)).getDrawable());
        tap(grid, trip2);
        LinearLayout strip = activity.findViewById(R.id.selected_images_container);
        TextView count = activity.findViewById(R.id.tv_selected_count);
        assertEquals(2, strip.getChildCount());
        assertEquals(String.format(activity.getString(R.string.select_photo_x), 2), count.getText().toString());
        // Clicking the first strip thumbnail removes the first pick, trip1, which leaves only
        // trip2.
        strip.getChildAt(0).performClick();
        assertEquals(1, strip.getChildCount());
        assertEquals(String.format(activity.getString(R.string.select_photo_x), 1), count.getText().toString());

        // below the minimum: a toast, nothing started
        activity.findViewById(R.id.btn_done).performClick();
        // With min 2 and only trip2 selected, Done shows exactly this toast and starts nothing.
        assertEquals("Please select at lease 2 images", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        tap(grid, trip1);
        activity.findViewById(R.id.btn_done).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GridCollegeActivity.class.getName(), started.getComponent().getClassName());
        // The paths follow selection order, not grid order: trip2 stays first and the re-picked
        // trip1 comes after it.
        assertEquals(Arrays.asList(trip2.getPath(), trip1.getPath()), started.getStringArrayListExtra("KEY_DATA_RESULT"));

        activity.findViewById(R.id.iv_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void limits() throws Exception {
        for (int i = 0; i < 4; i++) TestMedia.add(new File(root, "DCIM"), "p" + i + ".jpg", 20, 20, Color.BLUE);
        PickGridImageActivity activity = open(3, 1);
        GridView grid = grid(activity, 4);
        // The fourth tap would pass max 3. It is refused, the selection and the strip stay at 3,
        // and the latest toast names the limit.
        for (int i = 0; i < 4; i++) tap(grid, i);
        assertEquals(3, activity.selectedImages.size());
        assertEquals(3, ((LinearLayout) activity.findViewById(R.id.selected_images_container)).getChildCount());
        assertEquals("You can select up to 3 images", ShadowToast.getTextOfLatestToast());

        // the limits themselves: min must be at least 1 and below max
        assertFalse(activity.isFinishing());
        // A min equal to max (2, 2) and a min of 0 (10, 0) are both rejected, and the activity
        // finishes during setup.
        assertTrue(open(2, 2).isFinishing());
        assertTrue(open(10, 0).isFinishing());
    }

    @Test
    public void folderScanRules() throws Exception {
        File dir = new File(root, "Mixed");
        File older = TestMedia.add(dir, "older.jpg", 20, 20, Color.BLUE);
        // TestMedia.write gives this file PNG content despite its .JPG name, so the scan accepts
        // it by its upper-case extension alone.
        File newer = TestMedia.add(dir, "newer.JPG", 20, 20, Color.BLUE);
        older.setLastModified(1_000_000_000L);
        // Modification times in milliseconds make newer later than older, independent of the
        // provider's date_added.
        newer.setLastModified(2_000_000_000L);
        TestMedia.add(dir, ".hidden.jpg", 20, 20, Color.BLUE);
        // extensions match case-sensitively (.PNG/.png, .JPG/.jpg, ... only)
        TestMedia.write(dir, "mixed.Png", 20, 20, Color.BLUE);
        TestMedia.write(dir, "anim.gif", 20, 20, Color.BLUE);
        // A zero-length file and a directory with an image name must both be left out.
        new File(dir, "empty.jpg").createNewFile();
        new File(dir, "sub.jpg").mkdirs();
        // a folder with only a hidden image, and a MediaStore row whose file is gone
        TestMedia.add(new File(root, "Secret"), ".h.png", 20, 20, Color.BLUE);
        // The file is deleted after it is registered, so the provider still lists a path that no
        // longer exists. Neither Secret nor Gone may appear as a folder.
        TestMedia.add(new File(root, "Gone"), "g.png", 20, 20, Color.BLUE).delete();

        PickGridImageActivity activity = open(10, 2);
        GridView grid = grid(activity, 2);
        assertEquals(1, activity.folders.size());
        ImageItem folder = (ImageItem) activity.folders.get(0);
        assertEquals("Mixed", folder.folderName);
        // Only older and newer count: the hidden file, the wrongly cased name, the gif, the empty
        // file and the directory are all dropped.
        assertEquals("2", folder.count);
        // newest first
        assertEquals(newer.getPath(), ((ImageItem) grid.getAdapter().getItem(0)).path);
        assertEquals(older.getPath(), ((ImageItem) grid.getAdapter().getItem(1)).path);
    }
}
