/*
 * Runs the editing tool chosen from a tool row on the collage screen. A click looks up the row's
 * IconItem by layout position and turns its tool code into a case value. Depending on that value
 * it opens the photo picker, mirrors or rotates the selected collage piece, opens the crop dialog,
 * or starts the filter task. Transform cases change the piece's matrix, then refresh the piece and
 * invalidate the grid view so it redraws.
 */
package app.album;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;

import app.collage.MatrixUtils;
import app.collage.CollagePiece;
import app.collage2.EnumOrdinalMap;
import app.collage2.FilterDialogTask;

import com.ds.photoeditor.photocollage.Module.EditorPicImage.PhotoPick_Activity;
import com.ds.photoeditor.photocollage.Module.Grid.GridLayView;
import com.ds.photoeditor.photocollage.UI.GridCollegeActivity;

import crop.CropFragment;

import util.ResourceArrayHelper;

import java.util.ArrayList;
import java.util.Arrays;

public final class ToolClickListener implements View.OnClickListener {
    public final TextImageViewHolder holder;

    public ToolClickListener(TextImageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        TextImageViewHolder holder = this.holder;
        // The adapter's activity must be a GridCollegeActivity, because it is cast to ToolHost
        // here and then to the concrete activity.
        ToolHost host = (ToolHost) holder.adapter.activity;
        int toolCode = ((IconItem) ((ArrayList) holder.adapter.items).get(holder.getLayoutPosition())).toolCode;
        GridCollegeActivity activity = (GridCollegeActivity) host;
        Float valueOf;
        // The tool code is converted to an index and mapped through a table to a case value; only
        // 4 and 10 to 14 do anything, and any other value returns without effect.
        switch (EnumOrdinalMap.ordinalMap[ResourceArrayHelper.toIndex(toolCode)]) {
            // Opens the picker for a single photo with no preview or camera; the result comes back
            // to the activity under request code 233.
            case 10:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("MAX_COUNT", 1);
                bundle.putBoolean("PREVIEW_ENABLED", false);
                bundle.putBoolean("SHOW_CAMERA", false);
                bundle.putBoolean("MAIN_ACTIVITY", true);
                intent.setClass(activity, PhotoPick_Activity.class);
                intent.putExtras(bundle);
                activity.startActivityForResult(intent, 233);
                return;
            case 11:
                // The mirror and rotate cases act only when a piece is selected, that is, when
                // photoEditState is non-null; otherwise the click does nothing.
                GridLayView gridView2 = activity.collageView;
                CollagePiece photoEditState = gridView2.photoEditState;
                if (photoEditState != null) {
                    float centerX = photoEditState.editorItem.getCenterX();
                    float centerY = photoEditState.editorItem.getCenterY();
                    // A scale of -1 on x about the item's center mirrors the piece left to right
                    // in place; case 12 uses -1 on y for a top-to-bottom mirror.
                    photoEditState.matrix.postScale(-1.0f, 1.0f, centerX, centerY);
                    gridView2.photoEditState.refresh();
                    gridView2.invalidate();
                    return;
                }
                return;
            case 12:
                GridLayView gridView3 = activity.collageView;
                CollagePiece photoEditState2 = gridView3.photoEditState;
                if (photoEditState2 != null) {
                    float centerX2 = photoEditState2.editorItem.getCenterX();
                    float centerY2 = photoEditState2.editorItem.getCenterY();
                    photoEditState2.matrix.postScale(1.0f, -1.0f, centerX2, centerY2);
                    gridView3.photoEditState.refresh();
                    gridView3.invalidate();
                    return;
                }
                return;
            case 13:
                GridLayView gridView4 = activity.collageView;
                CollagePiece photoEditState3 = gridView4.photoEditState;
                if (photoEditState3 != null) {
                    float centerX3 = photoEditState3.editorItem.getCenterX();
                    float centerY3 = photoEditState3.editorItem.getCenterY();
                    // Turns the piece a quarter turn about its center, then restores its minimum
                    // scale and, where needed, shifts it so it again covers its frame.
                    photoEditState3.matrix.postRotate(90.0f, centerX3, centerY3);
                    // If the rotation leaves the piece smaller than the fit scale, it is scaled up
                    // uniformly about its bounds' center by minScale / scale; for example, scale
                    // 0.5 with minimum 0.8 gives a factor of 1.6.
                    float minScale = MatrixUtils.fitScale(photoEditState3);
                    float scale = MatrixUtils.getScale(photoEditState3.matrix);
                    if (scale < minScale) {
                        PointF pointF = new PointF();
                        photoEditState3.computeCenter();
                        PointF pointF2 = photoEditState3.center;
                        RectF rectF = photoEditState3.bounds;
                        pointF2.x = rectF.centerX();
                        pointF2.y = rectF.centerY();
                        pointF.set(pointF2);
                        float scale2 = minScale / MatrixUtils.getScale(photoEditState3.matrix);
                        photoEditState3.matrix.postScale(scale2, minScale / MatrixUtils.getScale(photoEditState3.matrix), pointF.x, pointF.y);
                    }
                    // Both the piece's mapped corners and the display rect corners are un-rotated
                    // by the piece's rotation, so the containment test below compares axis-aligned
                    // boxes.
                    float rotation = photoEditState3.getRotation();
                    Matrix matrix = MatrixUtils.scratchMatrix;
                    matrix.reset();
                    matrix.setRotate(-rotation);
                    float[] fArr = new float[8];
                    float[] fArr2 = new float[8];
                    photoEditState3.matrix.mapPoints(photoEditState3.mappedPoints, photoEditState3.sourcePoints);
                    matrix.mapPoints(fArr, photoEditState3.mappedPoints);
                    RectF displayRect = photoEditState3.editorItem.getDisplayRect();
                    float f = displayRect.left;
                    float f2 = displayRect.top;
                    float f3 = displayRect.right;
                    float f4 = displayRect.bottom;
                    matrix.mapPoints(fArr2, new float[]{f, f2, f3, f2, f3, f4, f, f4});
                    // Runs only if the un-rotated piece no longer fully covers the display rect,
                    // and measures how far each edge falls short.
                    if (!MatrixUtils.pointsBounds(fArr).contains(MatrixUtils.pointsBounds(fArr2))) {
                        matrix.setRotate(-photoEditState3.getRotation());
                        photoEditState3.matrix.mapPoints(photoEditState3.mappedPoints, photoEditState3.sourcePoints);
                        float[] copyOf = Arrays.copyOf(photoEditState3.mappedPoints, photoEditState3.mappedPoints.length);
                        RectF displayRect2 = photoEditState3.editorItem.getDisplayRect();
                        float f5 = displayRect2.left;
                        float f6 = displayRect2.top;
                        float f7 = displayRect2.right;
                        float f8 = displayRect2.bottom;
                        float[] fArr3 = {f5, f6, f7, f6, f7, f8, f5, f8};
                        matrix.mapPoints(copyOf);
                        matrix.mapPoints(fArr3);
                        RectF pointsBounds = MatrixUtils.pointsBounds(copyOf);
                        RectF pointsBounds2 = MatrixUtils.pointsBounds(fArr3);
                        // Left and top gaps count only when positive (image edge inside the
                        // frame), and right and bottom gaps only when negative; for example, at
                        // rotation 0 an image spanning 10 to 110 over a frame spanning 0 to 100
                        // gives left 10 and right 0.
                        float f9 = pointsBounds.left - pointsBounds2.left;
                        if (f9 <= 0.0f) {
                            valueOf = Float.valueOf(0.0f);
                        } else {
                            valueOf = Float.valueOf(f9);
                        }
                        float floatValue = valueOf.floatValue();
                        float f10 = pointsBounds.top - pointsBounds2.top;
                        if (f10 <= 0.0f) {
                            valueOf = Float.valueOf(0.0f);
                        } else {
                            valueOf = Float.valueOf(f10);
                        }
                        float floatValue2 = valueOf.floatValue();
                        float f11 = pointsBounds.right - pointsBounds2.right;
                        if (f11 >= 0.0f) {
                            valueOf = Float.valueOf(0.0f);
                        } else {
                            valueOf = Float.valueOf(f11);
                        }
                        float floatValue3 = valueOf.floatValue();
                        float f12 = pointsBounds.bottom - pointsBounds2.bottom;
                        if (f12 >= 0.0f) {
                            valueOf = Float.valueOf(0.0f);
                        } else {
                            valueOf = Float.valueOf(f12);
                        }
                        // The two gap pairs are rotated back into screen space and summed, and the
                        // piece is moved by the negated sum; in the example above it moves 10 to
                        // the left, closing the gap.
                        float[] fArr4 = {floatValue, floatValue2, floatValue3, valueOf.floatValue()};
                        matrix.reset();
                        matrix.setRotate(photoEditState3.getRotation());
                        matrix.mapPoints(fArr4);
                        photoEditState3.translate(-(fArr4[0] + fArr4[2]), -(fArr4[1] + fArr4[3]));
                    }
                    gridView4.photoEditState.refresh();
                    gridView4.invalidate();
                    return;
                }
                return;
            // The handled piece's drawable must be a BitmapDrawable; its bitmap goes to a
            // CropFragment that reports back to the activity.
            case 14:
                Bitmap bitmap = ((BitmapDrawable) activity.collageView.getHandlingPiece().drawable).getBitmap();
                CropFragment cropFragment = new CropFragment();
                cropFragment.bitmap = bitmap;
                cropFragment.callback = activity;
                cropFragment.show(activity.getSupportFragmentManager(), "Crop_Fragment");
                return;
            // Starts the filter task for the activity with no arguments.
            case 4:
                new FilterDialogTask(activity).execute(new Void[0]);
                return;
            default:
                return;
        }
    }
}
