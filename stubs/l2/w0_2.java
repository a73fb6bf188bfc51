// Stand-in for the ads SDK's background initialisation task (obfuscated name l2.w0_2); compile-only (its flags are off).
package l2;

import android.content.Context;

import app.collage2.AdsInitListener;

public final class w0_2 implements Runnable {
    public w0_2(y0_2 mobileAds, Context context, AdsInitListener listener, int kind) {
    }

    @Override
    public void run() {
    }
}
