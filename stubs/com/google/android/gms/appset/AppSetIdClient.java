// Stand-in for com.google.android.gms.appset.AppSetIdClient; compile-only.
package com.google.android.gms.appset;

public interface AppSetIdClient {
    Object getAppSetIdInfo();
}
