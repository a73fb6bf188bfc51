/*
 * Rebuilds saved view and fragment states from a Parcel, choosing the state class by the type
 * number given at construction. All three methods switch on type the same way: types 0 to 9 each
 * map to one class, and every other value maps to MaterialState. newArray returns an array of the
 * same class that createFromParcel builds for that type. The one-argument createFromParcel passes
 * a null class loader, while the two-argument form passes the caller's loader on.
 */
package app.layout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import chips.ChipState;
import customview.BaseState;
import material.MaterialState;
import sheet.SheetState;
import textfield.FieldState;
import widget.ViewState;
import widget.WidgetState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    /**
     * Chooses the state class in every method; it is set once and never changed, so one instance
     * serves exactly one state class.
     */
    public final int type;

    public SavedStateCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0:
                return new CoordinatorLayout.SavedState(parcel, null);
            case 1:
                // Type 1 holds only a superState slot, which must be empty. The nested Parcelable
                // is read and discarded, and the shared EMPTY instance is returned instead of a
                // new object.
                if (parcel.readParcelable(null) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return BaseState.EMPTY;
            case 2:
                return new Fragment.SavedState(parcel, null);
            case 3:
                return new RecyclerView.SavedState(parcel, null);
            case 4:
                return new SheetState(parcel, null);
            case 5:
                return new ChipState(parcel, null);
            case 6:
                return new FieldState(parcel, null);
            case 7:
                return new ViewState(parcel, null);
            case 8:
                return new WidgetState(parcel, null);
            case 9:
                return new ViewPager.SavedState(parcel, null);
            // Any type outside 0 to 9, negative values included, lands here.
            default:
                return new MaterialState(parcel, null);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new CoordinatorLayout.SavedState[size];
            case 1:
                return new BaseState[size];
            case 2:
                return new Fragment.SavedState[size];
            case 3:
                return new RecyclerView.SavedState[size];
            case 4:
                return new SheetState[size];
            case 5:
                return new ChipState[size];
            case 6:
                return new FieldState[size];
            case 7:
                return new ViewState[size];
            case 8:
                return new WidgetState[size];
            case 9:
                return new ViewPager.SavedState[size];
            default:
                return new MaterialState[size];
        }
    }

    /**
     * Uses the same mapping as the other createFromParcel, but the loader reaches every
     * constructor and the nested read for type 1, so classes stored inside the parcel are resolved
     * through it.
     */
    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (type) {
            case 0:
                return new CoordinatorLayout.SavedState(parcel, loader);
            case 1:
                if (parcel.readParcelable(loader) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return BaseState.EMPTY;
            case 2:
                return new Fragment.SavedState(parcel, loader);
            case 3:
                return new RecyclerView.SavedState(parcel, loader);
            case 4:
                return new SheetState(parcel, loader);
            case 5:
                return new ChipState(parcel, loader);
            case 6:
                return new FieldState(parcel, loader);
            case 7:
                return new ViewState(parcel, loader);
            case 8:
                return new WidgetState(parcel, loader);
            case 9:
                return new ViewPager.SavedState(parcel, loader);
            default:
                return new MaterialState(parcel, loader);
        }
    }
}
