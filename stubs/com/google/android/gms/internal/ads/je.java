// Stand-in for the ads SDK's executors (obfuscated name je).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class je {
    public static final Executor a = Runnable::run;
    public static final Executor b = Runnable::run;
}
