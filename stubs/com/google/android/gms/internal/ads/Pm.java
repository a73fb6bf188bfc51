// Stand-in for an ads SDK task (obfuscated name Pm); compile-only.
package com.google.android.gms.internal.ads;

public class Pm implements Runnable {
    public Pm(yn task, int kind) {
    }

    @Override
    public void run() {
    }
}
