// Stand-in for an R8-merged listener (obfuscated name Ax); compile-only.
package com.google.android.gms.internal.ads;

public class Ax implements Runnable {
    public Object h;

    public Ax(int kind, Object worker, Object future, boolean flag) {
    }

    @Override
    public void run() {
    }
}
