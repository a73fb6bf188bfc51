// Stand-in for com.google.android.gms.common.internal.BaseGmsClient; compile-only.
package com.google.android.gms.common.internal;

public class BaseGmsClient {
    public Object getService() {
        // Always null here.
        return null;
    }
}
