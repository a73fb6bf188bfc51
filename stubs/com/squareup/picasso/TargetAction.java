// Stand-in for com.squareup.picasso.TargetAction (and its BitmapHunter: decodes the request's file).
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Log;

import app.collage2.GridBitmapCollector;

import com.bumptech.glide.RequestBuilder;

import java.io.FileInputStream;

public class TargetAction implements Runnable, Comparable<TargetAction> {
    public final Picasso picasso;
    public final GridBitmapCollector target;
    public final Request request;
    public final String key;
    public boolean cancelled;

    public TargetAction(Picasso picasso, GridBitmapCollector target, Request request, String key) {
        this.picasso = picasso;
        this.target = target;
        this.request = request;
        this.key = key;
    }

    @Override
    public void run() {
        picasso.dispatcher.hunt(this);
    }

    // higher priority first, then older first
    @Override
    public int compareTo(TargetAction other) {
        return request.priority != other.request.priority ? other.request.priority - request.priority : request.id - other.request.id;
    }

    // null when the uri can't be read or decoded
    Bitmap decode(Context context) {
        Uri uri = request.uri;
        try {
            boolean file = "file".equals(uri.getScheme());
            byte[] data = RequestBuilder.read(file ? new FileInputStream(uri.getPath()) : context.getContentResolver().openInputStream(uri));
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inPreferredConfig = request.config;
            if (request.hasSize()) {
                o.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(data, 0, data.length, o);
                if (o.outWidth > request.targetWidth || o.outHeight > request.targetHeight) {
                    int hr = request.targetHeight == 0 ? 1 : o.outHeight / request.targetHeight;
                    // A missing target side counts as ratio 1, so without centerInside min picks
                    // 1: a 400x300 image for width 100, height 0 decodes at full size, where
                    // Picasso samples by 4.
                    int wr = request.targetWidth == 0 ? 1 : o.outWidth / request.targetWidth;
                    o.inSampleSize = Math.max(1, request.centerInside ? Math.max(hr, wr) : Math.min(hr, wr));
                }
                o.inJustDecodeBounds = false;
            }
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, o);
            if (bitmap == null) {
                return null;
            }
            int degrees = file ? RequestBuilder.degrees(uri.getPath()) : 0;
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            if (request.centerInside) {
                float w = degrees % 180 == 0 ? bitmap.getWidth() : bitmap.getHeight();
                float h = degrees % 180 == 0 ? bitmap.getHeight() : bitmap.getWidth();
                float scale = Math.min(request.targetWidth / w, request.targetHeight / h);
                matrix.postScale(scale, scale);
            }
            return matrix.isIdentity() ? bitmap : Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Exception e) {
            Log.w("Picasso", "Failed to decode " + uri, e);
            return null;
        }
    }
}
