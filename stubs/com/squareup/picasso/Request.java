// Stand-in for com.squareup.picasso.Request.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.net.Uri;

public class Request {
    public final Uri uri;
    public final int targetWidth, targetHeight, priority;
    public final boolean centerInside;
    public final Bitmap.Config config;
    public int id;
    public long started;

    public Request(Uri uri, int targetWidth, int targetHeight, boolean centerInside, Bitmap.Config config, int priority) {
        this.uri = uri;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.centerInside = centerInside;
        this.config = config;
        this.priority = priority;
    }

    /**
     * Gives only the id, whereas Picasso's logId also appends the time since started, in ms or s.
     */
    public String logId() {
        return "[R" + id + "]";
    }

    public boolean hasSize() {
        return targetWidth != 0 || targetHeight != 0;
    }

    @Override
    public String toString() {
        return "Request{" + uri + (hasSize() ? " resize(" + targetWidth + "," + targetHeight + ")" : "") + (centerInside ? " centerInside" : "") + (config != null ? " " + config : "") + "}";
    }

    public static final class Builder {
        public Uri uri;
        public int resourceId, targetWidth, targetHeight, priority;
        public boolean centerInside;
        public Bitmap.Config config;

        public Builder(Uri uri) {
            this.uri = uri;
        }
    }
}
