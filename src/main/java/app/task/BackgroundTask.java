/*
 * Runs one of six background jobs through AsyncTask, picked by taskType, against a target whose
 * class depends on that type. Type 0 scans the media store for image folders, 1 flattens mosaic
 * strokes over a filtered image, 2 cuts the masked image out and trims it to its visible bounds, 3
 * builds a URL for a web view, 4 crops, and any other value turns a bitmap passed as the first
 * parameter into a new one. onPreExecute prepares views or shows loading on the UI thread,
 * doInBackground does the work off it, and onPostExecute hands the result back to the target. Each
 * branch casts the target without checking, so it must match the type.
 */
package app.task;

import mosaic.MosaicLoadingDialog;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ds.photoeditor.photocollage.R;
import com.ds.photoeditor.photocollage.Module.FilterEffect.FilterUtils;
import com.ds.photoeditor.photocollage.Module.Grid.photopicker.activity.PickGridImageActivity;
import com.ds.photoeditor.photocollage.Module.Mosaic.MosaicView;
import com.ds.photoeditor.photocollage.UI.GridCollegeActivity;
import com.ds.photoeditor.photocollage.UI.MaskActivity;
import com.ds.photoeditor.photocollage.UI.PicEditActivity;
import com.google.android.gms.internal.ads.X2_2;
import com.google.android.gms.internal.ads.Y2_2;
import com.google.android.gms.internal.ads.qe;
import com.google.android.gms.internal.ads.s8;

import blur.BlurLoadingDialog;
import app.collage.TaskRunnable;
import drawing.PaintedPath;
import crop.CropFragment;
import model.ImageItem;

import java.io.File;
import java.util.Collections;
import java.util.Iterator;
import java.util.Stack;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import web.WebUrlLoader;

import androidx.appcompat.widget.ListPopupWindow;

public final class BackgroundTask extends AsyncTask {

    /**
     * Receiver of the work and of the result; its runtime class must fit taskType, for example a
     * PickGridImageActivity for 0 or a MaskActivity for 2.
     */
    public final Object target;

    // Selects which of the tasks this instance runs.
    public final int taskType;

    public BackgroundTask(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    private final void noOp() {
    }

    @Override
    public void onProgressUpdate(Object[] objArr) {
        // Type 0 ignores progress updates; every other type falls through to AsyncTask's default
        // handling.
        switch (this.taskType) {
            case 0:
                return;
            default:
                super.onProgressUpdate(objArr);
                return;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Only the default branch reads params; the other branches cast them to Void[] and take
        // all input from the target.
        switch (this.taskType) {
            case 0:
                Void[] ignoredScanParams = (Void[]) params;
                PickGridImageActivity pickGridImageActivity = (PickGridImageActivity) this.target;
                ContentResolver contentResolver = pickGridImageActivity.getContentResolver();
                // Asks for the file path and bucket name of every image on external storage; only
                // the path column is read below.
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                String[] strArr = {"_data", "bucket_display_name"};
                Cursor query = contentResolver.query(uri, strArr, null, null, null);
                // A null cursor ends the scan with the folder list left as it is; onPostExecute
                // gets the same empty string either way.
                if (query == null) {
                    return "";
                }
                int columnIndexOrThrow = query.getColumnIndexOrThrow("_data");
                while (query.moveToNext()) {
                    String string = query.getString(columnIndexOrThrow);
                    File file = new File(string);
                    // Each folder is registered once: pendingImages holds the parent paths already
                    // seen, so later images in the same folder, and files that are not images, are
                    // skipped.
                    if (file.exists()) {
                        boolean isImage = PickGridImageActivity.isImageFile(file);
                        String parent = file.getParent();
                        if (!pickGridImageActivity.pendingImages.isEmpty() && pickGridImageActivity.pendingImages.contains(parent) || !isImage) {
                            continue;
                        } else {
                            File file2 = new File(file.getParent());
                            pickGridImageActivity.pendingImages.add(file.getParent());
                            // Counts the image files directly inside the folder, leaving out
                            // subdirectories; the count is stored as a string.
                            int i = 0;
                            // A folder that cannot be listed counts 0.
                            File[] files = file2.listFiles();
                            for (File file3 : files != null ? files : new File[0]) {
                                if (file3.exists()) {
                                    boolean isImage2 = PickGridImageActivity.isImageFile(file3);
                                    if (!file3.isDirectory() && isImage2) {
                                        i++;
                                    }
                                }
                            }
                            String name = file.getParentFile().getName();
                            String parentPath = file.getParent();
                            // Example: the first image seen at /x/y/a.jpg, in a folder holding 3
                            // images and one subfolder, adds an item with name y, that file's
                            // path, the path /x/y and count "3".
                            pickGridImageActivity.folders.add(new ImageItem(name, string, parentPath, String.valueOf(i)));
                            String.valueOf(pickGridImageActivity.pendingImages);
                            String.valueOf(pickGridImageActivity.folders);
                        }
                    }
                }
                // The list is sorted by ImageItem's own Comparable order, and the cursor is closed
                // only after the whole loop.
                Collections.sort(pickGridImageActivity.folders);
                query.close();
                return "";
            case 1:
                Void[] ignoredMosaicParams = (Void[]) params;
                MosaicLoadingDialog mosaicLoadingDialog = (MosaicLoadingDialog) this.target;
                MosaicView mosaicView = mosaicLoadingDialog.mosaicView;
                Bitmap bitmap = mosaicLoadingDialog.sourceBitmap;
                Bitmap bitmap2 = mosaicLoadingDialog.filteredBitmap;
                // An overlay the size of the view is drawn first: the source image stretched to
                // fill it, then each stored stroke in stack order on top of it.
                int width = mosaicView.getWidth();
                int height = mosaicView.getHeight();
                Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(createBitmap);
                canvas.drawBitmap(bitmap, (Rect) null, new RectF(0.0f, 0.0f, (float) width, (float) height), (Paint) null);
                for (PaintedPath paintedPath : (Stack<PaintedPath>) mosaicView.paths) {
                    canvas.drawPath(paintedPath.path, paintedPath.paint);
                }
                int width2 = bitmap.getWidth();
                int height2 = bitmap.getHeight();
                // The result takes the source bitmap's pixel size; the filtered image is drawn
                // first and the view-sized overlay second, each scaled to that size. Example: a
                // 1000x1000 view over a 2000x2000 source scales the overlay by 2.
                Bitmap createBitmap2 = Bitmap.createBitmap(width2, height2, Bitmap.Config.ARGB_8888);
                Canvas resultCanvas = new Canvas(createBitmap2);
                RectF mScaleRect = new RectF(0.0f, 0.0f, (float) bitmap.getWidth(), (float) bitmap.getHeight());
                resultCanvas.drawBitmap(bitmap2, (Rect) null, mScaleRect, (Paint) null);
                RectF mScaleRect2 = new RectF(0.0f, 0.0f, (float) bitmap.getWidth(), (float) bitmap.getHeight());
                resultCanvas.drawBitmap(createBitmap, (Rect) null, mScaleRect2, (Paint) null);
                return createBitmap2;
            case 2:
                Void[] ignoredMaskParams = (Void[]) params;
                MaskActivity maskActivity = (MaskActivity) this.target;
                // Visibility 0 is View.VISIBLE; with the touch view hidden, no compositing runs
                // and the working bitmap is passed on unchanged.
                if (maskActivity.touchView.getVisibility() == 0) {
                    // The overlay layout is rendered into a bitmap of its measured size,
                    // background first, and that bitmap becomes the mask.
                    int measuredWidth = maskActivity.overlayLayout.getMeasuredWidth();
                    int measuredHeight = maskActivity.overlayLayout.getMeasuredHeight();
                    Bitmap.Config config = Bitmap.Config.ARGB_8888;
                    Bitmap createBitmap3 = Bitmap.createBitmap(measuredWidth, measuredHeight, config);
                    Canvas canvas2 = new Canvas(createBitmap3);
                    Drawable background = maskActivity.overlayLayout.getBackground();
                    if (background != null) {
                        background.draw(canvas2);
                    }
                    maskActivity.overlayLayout.draw(canvas2);
                    maskActivity.maskBitmap = createBitmap3;
                    Drawable drawable = maskActivity.previewImage.getDrawable();
                    // The preview must hold a BitmapDrawable, as the cast fails otherwise.
                    Bitmap bitmap3 = ((BitmapDrawable) drawable).getBitmap();
                    int width3 = maskActivity.maskBitmap.getWidth();
                    int height3 = maskActivity.maskBitmap.getHeight();
                    Bitmap.Config config2 = Bitmap.Config.ARGB_8888;
                    Bitmap createBitmap4 = Bitmap.createBitmap(width3, height3, config2);
                    // The preview bitmap is stretched to the mask's size on each axis on its own:
                    // a 500x1000 image into a 1000x1000 mask gives scaleX 2.0 and scaleY 1.0.
                    float scaleX = ((float) width3) / ((float) bitmap3.getWidth());
                    float scaleY = ((float) height3) / ((float) bitmap3.getHeight());
                    Matrix matrix = new Matrix();
                    matrix.setScale(scaleX, scaleY, 0.0f, 0.0f);
                    Canvas canvas3 = new Canvas(createBitmap4);
                    canvas3.setMatrix(matrix);
                    // Flag 2 is Paint.FILTER_BITMAP_FLAG, which smooths the scaled pixels.
                    Paint paint3 = new Paint(2);
                    canvas3.drawBitmap(bitmap3, 0.0f, 0.0f, paint3);
                    Bitmap createBitmap5 = maskActivity.maskBitmap;
                    Bitmap bitmap4;
                    try {
                        Bitmap.Config config3 = Bitmap.Config.ARGB_8888;
                        bitmap4 = Bitmap.createBitmap(createBitmap5.getWidth(), createBitmap5.getHeight(), config3);
                    } catch (Exception e) {
                        e.printStackTrace();
                        bitmap4 = null;
                    }
                    Canvas canvas4 = new Canvas(bitmap4);
                    Paint paint4 = new Paint();
                    // DST_IN keeps the scaled image only where the mask has alpha, scaling its
                    // alpha by the mask's, so everything outside the mask turns fully transparent.
                    paint4.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                    canvas4.drawBitmap(createBitmap4, 0.0f, 0.0f, (Paint) null);
                    canvas4.drawBitmap(createBitmap5, 0.0f, 0.0f, paint4);
                    paint4.setXfermode((Xfermode) null);
                    // The scaled copy is not used after compositing, so its pixels are freed here.
                    createBitmap4.recycle();
                    int height5 = bitmap4.getHeight();
                    int width5 = bitmap4.getWidth();
                    // Find the bounds of the non-transparent pixels; -1 means "not found yet".
                    int left = -1;
                    // Each of the four scans walks columns or rows inward from one edge and stops
                    // at the first one holding any pixel whose ARGB value is not 0.
                    for (int i7 = 0; i7 < width5 && left == -1; i7++) {
                        for (int i8 = 0; i8 < height5; i8++) {
                            if (bitmap4.getPixel(i7, i8) != 0) {
                                left = i7;
                                break;
                            }
                        }
                    }
                    int right = -1;
                    for (int i9 = width5 - 1; i9 >= 0 && right == -1; i9--) {
                        for (int i10 = 0; i10 < height5; i10++) {
                            if (bitmap4.getPixel(i9, i10) != 0) {
                                right = i9;
                                break;
                            }
                        }
                    }
                    int top = -1;
                    for (int i12 = 0; i12 < height5 && top == -1; i12++) {
                        for (int i13 = 0; i13 < width5; i13++) {
                            if (bitmap4.getPixel(i13, i12) != 0) {
                                top = i12;
                                break;
                            }
                        }
                    }
                    // With visible pixels only in columns 10 to 49 and rows 5 to 24, the scans
                    // give left 10, right 49, top 5 and bottom 24, so the crop is 40 by 20.
                    int bottom = -1;
                    for (int i14 = height5 - 1; i14 >= 0 && bottom == -1; i14--) {
                        for (int i15 = 0; i15 < width5; i15++) {
                            if (bitmap4.getPixel(i15, i14) != 0) {
                                bottom = i14;
                                break;
                            }
                        }
                    }
                    // A fully transparent result has no bounds and is kept whole.
                    if (left == -1) {
                        left = 0;
                        top = 0;
                        right = width5 - 1;
                        bottom = height5 - 1;
                    }
                    // The result goes out through the static MaskActivity.resultBitmap; this
                    // branch always returns null. The bounds are inclusive.
                    MaskActivity.resultBitmap = Bitmap.createBitmap(bitmap4, left, top, right - left + 1, bottom - top + 1);
                    bitmap4.recycle();
                } else {
                    MaskActivity.resultBitmap = maskActivity.workingBitmap;
                }
                return null;
            case 3:
                Void[] ignoredUrlParams = (Void[]) params;
                WebUrlLoader webUrlLoader = (WebUrlLoader) this.target;
                try {
                    // Waits at most one second for the future; on interruption, failure or timeout
                    // adInfo keeps its earlier value and the URL may be built without it.
                    webUrlLoader.adInfo = (X2_2) webUrlLoader.future.get(1000, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException | TimeoutException unused) {
                    qe.h(5);
                }
                // The URI gets a path from s8.d, then query, pubId and mappver, then every extras
                // entry in the TreeMap's sorted key order.
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https://").appendEncodedPath((String) s8.d.t());
                builder.appendQueryParameter("query", (String) webUrlLoader.requestParams.query);
                builder.appendQueryParameter("pubId", (String) webUrlLoader.requestParams.pubId);
                builder.appendQueryParameter("mappver", (String) webUrlLoader.requestParams.mappver);
                TreeMap mEvents = (TreeMap) webUrlLoader.requestParams.extras;
                Iterator it = mEvents.keySet().iterator();
                while (it.hasNext()) {
                    String next = (String) it.next();
                    builder.appendQueryParameter(next, (String) mEvents.get(next));
                }
                Uri build = builder.build();
                X2_2 adInfo = webUrlLoader.adInfo;
                // When adInfo is set, the result of X2_2.c replaces the built URI; if that call
                // throws Y2_2, the unchanged URI is kept.
                if (adInfo != null) {
                    try {
                        Uri patched = X2_2.c(build, adInfo.b.d(webUrlLoader.context));
                        build = patched;
                    } catch (Y2_2 unused2) {
                        qe.h(5);
                    }
                }
                // Only the encoded query of the built URI is used, put after a '#' on the loader's
                // base URL: base B and query query=x&pubId=y give B#query=x&pubId=y.
                StringBuilder sb = new StringBuilder();
                sb.append(webUrlLoader.getBaseUrl());
                sb.append("#");
                sb.append(build.getEncodedQuery());
                return sb.toString();
            case 4:
                Void[] ignoredCropParams = (Void[]) params;
                // The cropper does all the cropping; its bitmap is passed straight to
                // onPostExecute.
                return ((CropFragment) this.target).cropper.getCroppedBitmap();
            default:
                // Returns what FilterUtils.cloneBitmap gives for the first param, then recycles
                // that input and clears its slot, so the caller must not use the bitmap it passed
                // in afterwards.
                Object clone = FilterUtils.cloneBitmap(((Bitmap[]) params)[0]);
                ((Bitmap[]) params)[0].recycle();
                ((Bitmap[]) params)[0] = null;
                return clone;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        Object obj2 = this.target;
        // Runs on the UI thread; each branch casts the result to what its doInBackground branch
        // returned.
        switch (this.taskType) {
            case 0:
                String str = (String) obj;
                PickGridImageActivity pickGridImageActivity = (PickGridImageActivity) obj2;
                LinearLayout layoutFolder = (LinearLayout) pickGridImageActivity.findViewById(R.id.layoutFolder);
                ImageView expander = (ImageView) pickGridImageActivity.findViewById(R.id.expander);
                pickGridImageActivity.folderNameText = (TextView) pickGridImageActivity.findViewById(R.id.folderNameText);
                // Builds the folder popup anchored to the folder bar, with no row selected; the
                // expander icon goes to the dismiss listener and to the click listener that
                // handles later opening.
                pickGridImageActivity.folderDialog = new ListPopupWindow(pickGridImageActivity);
                ExpanderDismissListener dismissListener = new ExpanderDismissListener(expander, 0);
                pickGridImageActivity.folderDialog.popupWindow.setOnDismissListener(dismissListener);
                pickGridImageActivity.folderDialog.selectedIndex = -1;
                pickGridImageActivity.folderDialog.anchorView = layoutFolder;
                pickGridImageActivity.folderDialog.setAdapter(pickGridImageActivity.folderListAdapter);
                pickGridImageActivity.folderDialog.show();
                // 80 equals Gravity.BOTTOM.
                pickGridImageActivity.folderDialog.gravity = 80;
                layoutFolder.setOnClickListener(new FolderClickListener(pickGridImageActivity, expander));
                // After 50 ms a TaskRunnable with code 9, holding this task, runs on the thread
                // that ran onPostExecute.
                new Handler().postDelayed(new TaskRunnable(this, 9), 50);
                return;
            case 1:
                Bitmap bitmap = (Bitmap) obj;
                MosaicLoadingDialog mosaicLoadingDialog = (MosaicLoadingDialog) obj2;
                // Hides loading, shows the flattened mosaic in the owning editor, sets its mode to
                // 1 and closes the dialog; the owner must be a PicEditActivity.
                mosaicLoadingDialog.showLoading(false);
                PicEditActivity picEditActivity = (PicEditActivity) mosaicLoadingDialog.owner;
                picEditActivity.editorView.setImageSource(bitmap);
                picEditActivity.currentMode = 1;
                mosaicLoadingDialog.dismiss();
                return;
            case 2:
                Void voidR = (Void) obj;
                // The cut-out travels in the static field, not in the null result; the activity
                // finishes with RESULT_OK (-1) and an intent naming PicEditActivity, or
                // GridCollegeActivity when it was opened with fromCollage true.
                Bitmap bitmap2 = MaskActivity.resultBitmap;
                MaskActivity maskActivity = (MaskActivity) obj2;
                Intent intent = new Intent(maskActivity, PicEditActivity.class);
                if (maskActivity.getIntent().getBooleanExtra("fromCollage", false)) {
                    intent = new Intent(maskActivity, GridCollegeActivity.class);
                }
                maskActivity.setResult(-1, intent);
                maskActivity.finish();
                return;
            case 3:
                String str2 = (String) obj;
                WebView webView = ((WebUrlLoader) obj2).webView;
                // The URL is loaded only when both the web view and the string are non-null.
                if (webView != null) {
                    if (str2 != null) {
                        webView.loadUrl(str2);
                    }
                }
                return;
            case 4:
                Bitmap bitmap3 = (Bitmap) obj;
                CropFragment cropFragment = (CropFragment) obj2;
                // The cropped bitmap goes to the fragment's callback before the fragment is
                // dismissed.
                cropFragment.showLoading(false);
                cropFragment.callback.onImageEdited(bitmap3);
                cropFragment.dismiss();
                return;
            default:
                // Reached for any type other than 0 to 4, so the target must be a
                // BlurLoadingDialog; unlike the mosaic branch it also refreshes the editor after
                // setting the image.
                Bitmap bitmap4 = (Bitmap) obj;
                BlurLoadingDialog blurLoadingDialog = (BlurLoadingDialog) obj2;
                blurLoadingDialog.showLoading(false);
                PicEditActivity picEditActivity2 = (PicEditActivity) blurLoadingDialog.owner;
                picEditActivity2.editorView.setImageSource(bitmap4);
                picEditActivity2.currentMode = 1;
                picEditActivity2.refreshEditor();
                blurLoadingDialog.dismiss();
                return;
        }
    }

    @Override
    public void onPreExecute() {
        // Types 1, 4 and 5 turn their target's loading state on, type 2 shows the current mask
        // bitmap in the touch view, and type 0, 3 and any other value add nothing.
        int i = this.taskType;
        if (i == 0) {
            return;
        }
        if (i != 1) {
            switch (i) {
                case 2:
                    MaskActivity maskActivity = (MaskActivity) this.target;
                    maskActivity.touchView.setImageBitmap(maskActivity.maskBitmap);
                    return;
                case 4:
                    ((CropFragment) this.target).showLoading(true);
                    return;
                case 5:
                    ((BlurLoadingDialog) this.target).showLoading(true);
                    return;
                default:
                    super.onPreExecute();
                    return;
            }
        } else {
            MosaicLoadingDialog mosaicLoadingDialog = (MosaicLoadingDialog) this.target;
            mosaicLoadingDialog.showLoading(true);
        }
    }
}
