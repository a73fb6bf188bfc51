// Stand-in for the ads SDK's executors (obfuscated name we); compile-only.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class we {
    public static Executor f;
}
