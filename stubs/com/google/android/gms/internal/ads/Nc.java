// Stand-in for the ads SDK's request info (obfuscated name Nc); compile-only.
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

public class Nc {
    public Nc(Bundle extras, te info, ApplicationInfo appInfo, String a, List b, PackageInfo packageInfo, String c, String d, Object e, Object f, boolean g) {
    }
}
