// Stand-in for com.google.android.gms.ads.AdError.
package com.google.android.gms.ads;

public class AdError {
}
