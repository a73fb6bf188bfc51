// Stand-in for com.google.android.gms.common.api.ApiException (status = its Status); compile-only.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public Status status;
}
