package app.collage;

import android.os.Parcel;
import android.os.Parcelable;

// Parcelable.Creator for the layout state classes: kind 0 CollageState, 1 PointPairState, 2 CellState.
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0: {
                // same order as CollageState.writeToParcel
                CollageState state = new CollageState();
                state.version = parcel.readInt();
                state.actions = parcel.createTypedArrayList(CellState.CREATOR);
                state.cells = parcel.createTypedArrayList(PointPairState.CREATOR);
                state.offsetX = parcel.readFloat();
                state.offsetY = parcel.readFloat();
                state.gridType = parcel.readInt();
                state.cornerRadius = parcel.readFloat();
                state.angle = parcel.readFloat();
                state.scale = parcel.readFloat();
                state.borderWidth = parcel.readFloat();
                return state;
            }
            case 1: {
                PointPairState pair = new PointPairState();
                pair.startX = parcel.readFloat();
                pair.startY = parcel.readFloat();
                pair.endX = parcel.readFloat();
                pair.endY = parcel.readFloat();
                return pair;
            }
            default: {
                CellState cell = new CellState(0);
                cell.row = parcel.readInt();
                cell.column = parcel.readInt();
                cell.x = parcel.readInt();
                cell.filter = parcel.readInt();
                cell.borderColor = parcel.readInt();
                cell.flags = parcel.readInt();
                return cell;
            }
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new CollageState[size];
            case 1:
                return new PointPairState[size];
            default:
                return new CellState[size];
        }
    }
}
