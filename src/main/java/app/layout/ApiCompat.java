/*
 * Collects static wrappers that each forward their arguments to one platform or AndroidX call.
 * They cover window insets, notification builders, audio attributes and saving styled attribute
 * data. The methods hold no state and do not depend on one another, and each result or effect is
 * exactly that of the wrapped call.
 */
package app.layout;

import android.app.Notification;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.BE;

public abstract class ApiCompat {
    /**
     * Passes the caller's default style attribute through and always uses 0 as the default style
     * resource.
     */
    public static void saveRecyclerAttributes(RecyclerView recyclerView, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i) {
        recyclerView.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, 0);
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * Starts from an existing insets object, so any value not set afterwards keeps its value from
     * insets; newWindowInsetsBuilder starts empty instead.
     */
    public static WindowInsets.Builder copyWindowInsetsBuilder(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void disableContextual(Notification.Action.Builder builder) {
        builder.setContextual(false);
    }

    /**
     * The cast on null selects the BubbleMetadata overload, which clears any bubble metadata set
     * earlier on this builder.
     */
    public static void clearBubbleMetadata(Notification.Builder builder) {
        builder.setBubbleMetadata((Notification.BubbleMetadata) null);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setSystemGeneratedContextualActions(Notification.Builder builder, boolean z) {
        builder.setAllowSystemGeneratedContextualActions(z);
    }

    /**
     * Unlike saveRecyclerAttributes, the default style attribute here is a fixed constant rather
     * than a parameter; the default style resource is again 0.
     */
    public static void saveCoordinatorAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 2130968884, 0);
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int i) {
        builder.setAllowedCapturePolicy(i);
    }

    /**
     * Returns AudioTrack's own answer for this format; nothing is cached, so every call asks
     * again.
     */
    public static boolean isDirectPlaybackSupported(AudioFormat audioFormat) {
        return AudioTrack.isDirectPlaybackSupported(audioFormat, BE.a);
    }

}
