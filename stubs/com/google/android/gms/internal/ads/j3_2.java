// Stand-in for an ads SDK holder (obfuscated name j3_2); compile-only.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Future;

public class j3_2 {
    public Future k;
    public lB j;
}
