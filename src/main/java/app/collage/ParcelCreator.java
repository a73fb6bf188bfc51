/*
 * Parcelable.Creator shared by several layout state classes, which are told apart by the kind
 * passed at construction.
 */
package app.collage;

import android.os.Parcel;
import android.os.Parcelable;

// Parcelable.Creator of the layout state classes (kind 0 CollageState, 1 PointPairState, 2 CellState); nothing parcels them.
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * kind is fixed per instance, so each state class needs its own creator built with its kind.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
