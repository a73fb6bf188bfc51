// Stand-in for the ads SDK's default audio attributes (obfuscated name BE); compile-only.
package com.google.android.gms.internal.ads;

import android.media.AudioAttributes;

public final class BE {
    public static AudioAttributes a;
}
