/*
 * Holds one line's start and end coordinates as four floats so they can be parcelled; the
 * LayoutLine constructor copies them and writeToParcel emits them in a fixed order.
 */
package app.collage;

import android.os.Parcel;
import android.os.Parcelable;

public final class PointPairState implements Parcelable {
    public static final Parcelable.Creator<PointPairState> CREATOR = new ParcelCreator(1);
    public float endY;
    public float endX;
    public float startY;
    public float startX;

    public PointPairState(LayoutLine pair) {
        this.startX = pair.getStart().x;
        this.startY = pair.getStart().y;
        this.endX = pair.getEnd().x;
        this.endY = pair.getEnd().y;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The order startX, startY, endX, endY is the parcel format, and a reader must follow it.
        parcel.writeFloat(this.startX);
        parcel.writeFloat(this.startY);
        parcel.writeFloat(this.endX);
        parcel.writeFloat(this.endY);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public PointPairState() {}
}
