/*
 * Runs one of six jobs on PicEditActivity, chosen by the action code given at construction, by
 * reading and writing the activity's fields directly. Action 0 leaves brush mode, redocks the
 * content layout above the tool list and flattens the brush strokes into the edited image. Action
 * 1 asks the system for an image to pick, and action 2 resizes the editor view to fit the render
 * viewport's aspect ratio. Action 3 loads an ad into the activity's containers, action 4 slides
 * eleven tool panels down, and any other code restores those same eleven panels to full opacity.
 * Because every branch touches views, the task has to run on the main thread.
 */
package app.collage2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintSet;
import app.drawing.BitmapLayer;
import brush.LayerCanvasView;
import brush.LayerItem;
import drawing.PaintedPath;
import utils.ExifBitmapHelper;
import app.layout.WrappedDelegate;
import utils.ScreenUtil;
import com.ds.photoeditor.photocollage.Photoeditor.PhotoEditorView;
import com.ds.photoeditor.photocollage.UI.PicEditActivity;

import java.util.Stack;

public final class EditorTask implements Runnable {
    public final PicEditActivity activity;
    public final int action;

    public EditorTask(PicEditActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Codes 0 to 4 have their own branches. Every other value runs the default branch.
        switch (action) {
            case 0:
                final PicEditActivity picEditActivity = activity;
                // Brush drawing is turned off before the strokes are read, so no new stroke can be
                // added while they are being merged.
                picEditActivity.brushController.setBrushDrawingMode(false);
                picEditActivity.undoButton.setVisibility(View.GONE);
                picEditActivity.redoButton.setVisibility(View.GONE);
                picEditActivity.toolIcon.setVisibility(View.GONE);
                picEditActivity.slideDown(picEditActivity.topPanelSecond);
                picEditActivity.slideDown(picEditActivity.brushOptionsPanel);
                picEditActivity.slideUp(picEditActivity.toolList);
                // Cloning from mainToolsPanel keeps all existing constraints, so only the four
                // contentLayout connections set below change when applyTo runs.
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(picEditActivity.mainToolsPanel);
                // Side constants are ConstraintSet's TOP=3, LEFT=1, BOTTOM=4 and RIGHT=2. The
                // content top sits flush with the panel top on compact screens and 50dp below it
                // otherwise.
                if (ScreenUtil.isCompactLayout(picEditActivity.getApplicationContext())) {
                    constraintSet.connect(picEditActivity.contentLayout.getId(), 3, picEditActivity.mainToolsPanel.getId(), 3, 0);
                } else {
                    constraintSet.connect(picEditActivity.contentLayout.getId(), 3, picEditActivity.mainToolsPanel.getId(), 3, ExifBitmapHelper.dpToPx(picEditActivity.getApplicationContext(), 50));
                }
                constraintSet.connect(picEditActivity.contentLayout.getId(), 1, picEditActivity.mainToolsPanel.getId(), 1, 0);
                // This pins the content bottom to the top of the tool list that was just slid up,
                // so the content never sits under it.
                constraintSet.connect(picEditActivity.contentLayout.getId(), 4, picEditActivity.toolList.getId(), 3, 0);
                constraintSet.connect(picEditActivity.contentLayout.getId(), 2, picEditActivity.mainToolsPanel.getId(), 2, 0);
                constraintSet.applyTo(picEditActivity.mainToolsPanel);
                PhotoEditorView photoEditorView = picEditActivity.editorView;
                LayerCanvasView canvasView = (LayerCanvasView) picEditActivity.brushController.brushDrawingView;
                Bitmap source = photoEditorView.getCurrentBitmap();
                // The merged bitmap is sized to the brush canvas view rather than to the source
                // image. That way stroke coordinates, which are in canvas view space, land in the
                // right places.
                int targetWidth = canvasView.getWidth();
                int targetHeight = canvasView.getHeight();
                Bitmap result = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
                Canvas resultCanvas = new Canvas(result);
                // A null source rect with a full-canvas RectF stretches the whole image to fill
                // the target without keeping its aspect ratio. For example, a 2000×1000 source on
                // a 1080×1080 canvas is squeezed horizontally.
                resultCanvas.drawBitmap(source, null, new RectF(0, 0, targetWidth, targetHeight), null);
                // A Stack iterates from bottom to top, so older items are drawn first and newer
                // strokes or layers paint over them, matching their on-screen order.
                for (LayerItem layerItem : (Stack<LayerItem>) canvasView.strokes) {
                    BitmapLayer l = layerItem.layer;
                    // An item with a bitmap layer draws that bitmap scaled into its
                    // left/top/right/bottom box. Otherwise its path is drawn, and an item with
                    // neither is skipped.
                    if (l != null) {
                        int right = l.right;
                        int bottom = l.bottom;
                        // The canvas view's shared tempRect is reused as the destination and
                        // overwritten for each layer.
                        Rect dst = canvasView.tempRect;
                        dst.set(l.left, l.top, right, bottom);
                        resultCanvas.drawBitmap(layerItem.layer.bitmap, null, dst, canvasView.bitmapPaint);
                    } else {
                        PaintedPath p = layerItem.paintedPath;
                        if (p != null) {
                            resultCanvas.drawPath(p.path, p.paint);
                        }
                    }
                }
                // The strokes are cleared only after they are baked into the new image source.
                // Clearing them first would lose them, and not clearing them would draw them again
                // over the merged result.
                photoEditorView.setImageSource(result);
                picEditActivity.brushController.clearAll();
                picEditActivity.setLoadingVisible(false);
                picEditActivity.refreshEditor();
                break;
            case 1:
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                // The chosen image comes back through the activity's onActivityResult with request
                // code 1.
                activity.startActivityForResult(intent, 1);
                break;
            case 2:
                final PicEditActivity picEditActivity2 = activity;
                picEditActivity2.getClass();
                try {
                    Display display = picEditActivity2.getWindowManager().getDefaultDisplay();
                    Point point = new Point();
                    display.getSize(point);
                    int width = point.x;
                    // The fit is worked out against the display's full width and the content
                    // layout's current height.
                    int height = picEditActivity2.contentLayout.getHeight();
                    int vWidth = picEditActivity2.editorView.getGLSurfaceView().getRenderViewport().width;
                    float vHeight = picEditActivity2.editorView.getGLSurfaceView().getRenderViewport().height;
                    // This is the height the viewport would need when stretched to full width. For
                    // example, with a 1080px width and an 800×600 viewport, it is 1080*600/800 =
                    // 810.
                    int scaledHeight = (int) (((float) width) * vHeight / ((float) vWidth));
                    // If the full-width height fits, as with 810 ≤ 1500, the view fills the width
                    // (-1), wraps its height (-2) and is centred, since rule 13 is
                    // CENTER_IN_PARENT.
                    if (scaledHeight <= height) {
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
                        layoutParams.addRule(13);
                        picEditActivity2.editorView.setLayoutParams(layoutParams);
                        picEditActivity2.editorView.setVisibility(View.VISIBLE);
                    } else {
                        // Otherwise the height is filled and the width is scaled instead. For
                        // example, a 600×1200 viewport with height 1500 gives 1080*1200/600 = 2160
                        // > 1500, so the width becomes 1500*600/1200 = 750.
                        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams((int) (((float) height) * ((float) vWidth) / vHeight), -1);
                        layoutParams2.addRule(13);
                        picEditActivity2.editorView.setLayoutParams(layoutParams2);
                        picEditActivity2.editorView.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This runs after the try block, so the loading indicator is hidden even when the
                // resize throws.
                picEditActivity2.setLoadingVisible(false);
                break;
            case 3:
                final PicEditActivity picEditActivity3 = activity;
                // This passes the activity's banner, promo and ad containers together with the
                // promo notice text. The delegate wraps this task.
                ExifBitmapHelper.loadAd(picEditActivity3, picEditActivity3.adBannerContainer, picEditActivity3.promoLayout, picEditActivity3.adContainer, picEditActivity3.promoNoticeText, new WrappedDelegate(this, 29));
                break;
            case 4:
                final PicEditActivity picEditActivity4 = activity;
                // Action 4 and the default branch act on the same eleven panels, so a panel added
                // to one branch likely belongs in the other as well.
                picEditActivity4.slideDown(picEditActivity4.topPanelSecond);
                picEditActivity4.slideDown(picEditActivity4.topPanel);
                picEditActivity4.slideDown(picEditActivity4.brushOptionsPanel);
                picEditActivity4.slideDown(picEditActivity4.secondaryToolPanel);
                picEditActivity4.slideDown(picEditActivity4.filterPanel);
                picEditActivity4.slideDown(picEditActivity4.filterSeekPanel);
                picEditActivity4.slideDown(picEditActivity4.stickerPanel);
                picEditActivity4.slideDown(picEditActivity4.stickerTopPanel);
                picEditActivity4.slideDown(picEditActivity4.textPanel);
                picEditActivity4.slideDown(picEditActivity4.overlayPanel);
                picEditActivity4.slideDown(picEditActivity4.overlaySeekPanel);
                break;
            // The default branch only resets alpha. It does not change visibility or position, so
            // any panel that was slid out stays out.
            default:
                final PicEditActivity picEditActivity6 = activity;
                picEditActivity6.topPanelSecond.setAlpha(1.0f);
                picEditActivity6.topPanel.setAlpha(1.0f);
                picEditActivity6.brushOptionsPanel.setAlpha(1.0f);
                picEditActivity6.secondaryToolPanel.setAlpha(1.0f);
                picEditActivity6.filterPanel.setAlpha(1.0f);
                picEditActivity6.filterSeekPanel.setAlpha(1.0f);
                picEditActivity6.stickerPanel.setAlpha(1.0f);
                picEditActivity6.stickerTopPanel.setAlpha(1.0f);
                picEditActivity6.textPanel.setAlpha(1.0f);
                picEditActivity6.overlayPanel.setAlpha(1.0f);
                picEditActivity6.overlaySeekPanel.setAlpha(1.0f);
                break;
        }
    }
}
