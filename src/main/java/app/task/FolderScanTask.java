/*
 * Runs one of two background jobs through AsyncTask, and the constructor used fixes which one.
 * Type 0 lists the image files of one folder into the picker's folderImages list, then sorts it
 * and refreshes the grid adapter. Type 1 blurs a collage piece's bitmap and sets the result as the
 * preview background. onPreExecute clears the list or shows loading first, doInBackground does the
 * file or bitmap work, and onPostExecute applies the result on the UI thread.
 */
package app.task;

import app.layout.SortComparator;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;

import com.ds.photoeditor.photocollage.Module.FilterEffect.FilterUtils;
import com.ds.photoeditor.photocollage.Module.Grid.photopicker.activity.PickGridImageActivity;
import com.ds.photoeditor.photocollage.UI.GridCollegeActivity;

import app.collage.CollagePiece;
import app.collage2.BaseActivity;
import model.ImageItem;

import java.io.File;
import java.util.Collections;

public final class FolderScanTask extends AsyncTask {

    /**
     * Owner of the results; it must be a PickGridImageActivity for type 0 or a GridCollegeActivity
     * for type 1, since every callback casts it.
     */
    public final BaseActivity activity;

    // Folder path for the scan, blur input for the background blur.
    public final Object input;

    // Selects which of the tasks this instance runs.
    public final int taskType;

    public FolderScanTask(GridCollegeActivity gridCollegeActivity, CollagePiece blurInput) {
        this.taskType = 1;
        this.activity = gridCollegeActivity;
        this.input = blurInput;
    }

    @Override
    public void onProgressUpdate(Object[] objArr) {
        // Type 0 calls publishProgress for each image added but ignores the updates here.
        switch (this.taskType) {
            case 0:
                return;
            default:
                super.onProgressUpdate(objArr);
                return;
        }
    }

    public FolderScanTask(PickGridImageActivity pickGridImageActivity, String folderPath) {
        this.taskType = 0;
        this.activity = pickGridImageActivity;
        this.input = folderPath;
    }

    @Override
    public final void onPostExecute(Object obj) {
        int i = this.taskType;
        Object obj2 = this.activity;
        switch (i) {
            case 0:
                String str = (String) obj;
                PickGridImageActivity pickGridImageActivity = (PickGridImageActivity) obj2;
                try {
                    // Sorting uses SortComparator mode 2; any exception from it is swallowed, so
                    // the adapter is still refreshed with the list as it stands.
                    Collections.sort(pickGridImageActivity.folderImages, new SortComparator(2));
                } catch (Exception unused) {
                }
                pickGridImageActivity.imageAdapter.notifyDataSetChanged();
                return;
            default:
                Bitmap bitmap = (Bitmap) obj;
                GridCollegeActivity gridCollegeActivity = (GridCollegeActivity) obj2;
                gridCollegeActivity.showLoading(false);
                Resources resources = gridCollegeActivity.getResources();
                // The blurred bitmap replaces the preview view's background after the loading
                // state is hidden.
                gridCollegeActivity.previewView.setBackground(new BitmapDrawable(resources, bitmap));
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        int i = this.taskType;
        Object obj = this.activity;
        switch (i) {
            // Clearing before the scan starts means the list ends up holding only this folder's
            // images.
            case 0:
                ((PickGridImageActivity) obj).folderImages.clear();
                return;
            default:
                ((GridCollegeActivity) obj).showLoading(true);
                return;
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        int i = this.taskType;
        // The Void params are never read; all input comes from the constructor.
        Void[] voids = (Void[]) objArr;
        Object obj = this.input;
        switch (i) {
            case 0:
                File file = new File((String) obj);
                File[] files = file.listFiles();
                // A path that is not a directory, or cannot be listed, ends the scan with nothing
                // added.
                if (!file.isDirectory() || files == null) {
                    return "";
                }
                // Subfolders and non-image files are skipped; each image is added straight to
                // folderImages from the worker thread, with its name and then its absolute path
                // twice.
                for (File file2 : files) {
                    if (file2.exists()) {
                        PickGridImageActivity pickGridImageActivity = (PickGridImageActivity) this.activity;
                        boolean isImage = PickGridImageActivity.isImageFile(file2);
                        if (!file2.isDirectory() && isImage) {
                            pickGridImageActivity.folderImages.add(new ImageItem(file2.getName(), file2.getAbsolutePath(), file2.getAbsolutePath(), String.valueOf(file.listFiles())));
                            publishProgress(new Void[0]);
                            String.valueOf(pickGridImageActivity.folderImages);
                        }
                    }
                }
                return "";
            default:
                // The piece's drawable must be a BitmapDrawable; it is blurred with the value 5
                // passed to FilterUtils.
                return FilterUtils.getBlurImageFromBitmap(((BitmapDrawable) ((CollagePiece) obj).drawable).getBitmap(), 5.0f);
        }
    }
}
