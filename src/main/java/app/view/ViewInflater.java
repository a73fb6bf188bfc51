/*
 * Inflates a layout resource with the LayoutInflater of the parent's context.
 */
package app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a row layout with the parent's context.
 */
public final class ViewInflater {
    /**
     * When attach is true and root is non-null, LayoutInflater returns root, not the inflated row.
     */
    public static View inflate(ViewGroup parent, int layoutRes, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attach);
    }
}
