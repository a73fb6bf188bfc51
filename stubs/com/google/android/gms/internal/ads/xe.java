// Stand-in for an ads SDK settable future (obfuscated name xe); compile-only.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public class xe {
    public Future f;

    public void d(Z1_2 value) {
    }

    public void a(Runnable listener, Executor executor) {
    }
}
