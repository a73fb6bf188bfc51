package com.ds.photoeditor.photocollage.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;

import com.ds.photoeditor.photocollage.TestMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class GridCollegeActivityTest {

    private static GridCollegeActivity open(int count) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        int[] colors = {Color.BLUE, Color.GREEN, Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.BLACK, Color.GRAY, Color.WHITE, Color.DKGRAY};
        for (int i = 0; i < count; i++) {
            File f = TestMedia.write(RuntimeEnvironment.getApplication().getFilesDir(), "p" + i + ".png", 300 + 20 * i, 200, colors[i]);
            paths.add(f.getPath());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GridCollegeActivity.class).putStringArrayListExtra("KEY_DATA_RESULT", paths);
        GridCollegeActivity activity = Robolectric.buildActivity(GridCollegeActivity.class, intent).setup().visible().get();
        for (int i = 0; i < 300 && activity.collageView.pieces.size() < activity.puzzleLayout.getAreaCount(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return activity;
    }

    @Test
    public void opensPhotosInCells() throws Exception {
        GridCollegeActivity a = open(2);
        System.out.println("size " + a.collageView.getWidth() + "x" + a.collageView.getHeight() + " pieces " + a.collageView.pieces.size());
        assertEquals(2, a.collageView.pieces.size());
    }
}
