// Stand-in for the app-set-ID request params; compile-only.
package client;

import android.os.Parcel;

public class ParcelableRequest {
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
