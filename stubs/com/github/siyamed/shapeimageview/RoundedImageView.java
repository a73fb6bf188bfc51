// Stand-in for com.github.siyamed.shapeimageview.RoundedImageView (an ImageView; corners not rounded).
package com.github.siyamed.shapeimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundedImageView extends ImageView {
    public RoundedImageView(Context context) {
        super(context);
    }

    /**
     * Library shape attributes in attrs go unread here.
     */
    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
