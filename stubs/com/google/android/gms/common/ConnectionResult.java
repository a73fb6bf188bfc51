// Stand-in for com.google.android.gms.common.ConnectionResult; compile-only.
package com.google.android.gms.common;

public class ConnectionResult {
    public ConnectionResult(int code) {
    }
}
