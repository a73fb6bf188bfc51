// Stand-in for the ads SDK's AdRequest-to-parcel converter (renamed adclient.RequestConverter).
package adclient;

import android.content.Context;

public class RequestConverter {
    public static Object convert(Context context, RequestData data) {
        return data;
    }
}
