package app.collage;

import android.os.Parcel;
import android.os.Parcelable;

public final class CellState implements Parcelable {
    public static final Parcelable.Creator<CellState> CREATOR = new ParcelCreator(2);
    public int column;
    public float alpha;
    public int borderColor;
    public int filter;
    public int x;
    public int row;
    public int flags;
    public int visibility;
    public float ratio;

    public CellState() {
        // visibility defaults to 1, so during replay each action moves on to the next point pair.
        this.visibility = 1;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.row);
        parcel.writeInt(this.column);
        parcel.writeInt(this.x);
        parcel.writeInt(this.filter);
        parcel.writeInt(this.borderColor);
        parcel.writeInt(this.flags);
        parcel.writeFloat(this.alpha);
        parcel.writeFloat(this.ratio);
    }

    /**
     * visibility stays 0 here, so replaying this action does not move the point-pair index.
     */
    public CellState(int value) {}
}
