// Stand-in for com.google.ads.mediation.admob.AdMobAdapter; compile-only.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
