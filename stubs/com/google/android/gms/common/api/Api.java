// Stand-in for com.google.android.gms.common.api.Api (Api.Client); compile-only.
package com.google.android.gms.common.api;

public final class Api {
    public interface Client {
        void disconnect(String reason);
    }
}
