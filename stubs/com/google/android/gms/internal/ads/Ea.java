// Stand-in for the ads SDK's InterstitialAd implementation (obfuscated name Ea); c = the remote ad.
package com.google.android.gms.internal.ads;

import adclient.RemoteAd;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class Ea extends InterstitialAd {
    public RemoteAd c;
}
