package app.collage;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class CollageState implements Parcelable {
    public static final Parcelable.Creator<CollageState> CREATOR = new ParcelCreator(0);
    public float borderWidth;
    public int gridType;

    @Override
    public final int describeContents() {
        return 0;
    }
    public float scale;
    public float angle;
    public float cornerRadius;
    public ArrayList points;
    public ArrayList actions;
    public float offsetX;
    public int version;
    public ArrayList cells;
    public float offsetY;

    /**
     * Write order is the parcel format. A reader must consume the fields in exactly this sequence:
     * version, actions, cells, points, then the floats and gridType.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.version);
        parcel.writeTypedList(this.actions);
        parcel.writeTypedList(this.cells);
        parcel.writeTypedList(this.points);
        parcel.writeFloat(this.offsetX);
        parcel.writeFloat(this.offsetY);
        parcel.writeInt(this.gridType);
        parcel.writeFloat(this.cornerRadius);
        parcel.writeFloat(this.angle);
        parcel.writeFloat(this.scale);
        parcel.writeFloat(this.borderWidth);
    }
}
