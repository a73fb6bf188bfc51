// Stand-in for com.google.android.gms.common.api.Status; compile-only.
package com.google.android.gms.common.api;

public final class Status {
    public int statusCode;
}
