// Stand-in for the ads SDK's background AdLoader load (obfuscated name Xs); compile-only (its flag is off).
package com.google.android.gms.internal.ads;

public class Xs implements Runnable {
    public Xs(int kind, Object loader, Object request) {
    }

    @Override
    public void run() {
    }
}
