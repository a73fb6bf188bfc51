package app.collage;

import android.os.Parcel;
import android.os.Parcelable;

public final class CellState implements Parcelable {
    public static final Parcelable.Creator<CellState> CREATOR = new ParcelCreator(2);
    public int direction;
    public float hRatio;
    public int hLines;
    public int parts;
    public int index;
    public int type;
    public int vLines;
    public int lineCount;
    public float vRatio;

    public CellState() {
        // lineCount defaults to 1, so during replay each action moves on to the next point pair.
        this.lineCount = 1;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.type);
        parcel.writeInt(this.direction);
        parcel.writeInt(this.index);
        parcel.writeInt(this.parts);
        parcel.writeInt(this.hLines);
        parcel.writeInt(this.vLines);
        parcel.writeFloat(this.hRatio);
        parcel.writeFloat(this.vRatio);
    }

    /**
     * lineCount stays 0 here, so replaying this action does not move the point-pair index.
     */
    public CellState(int value) {}
}
