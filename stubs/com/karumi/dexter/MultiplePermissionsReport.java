// Stand-in for com.karumi.dexter.MultiplePermissionsReport.
package com.karumi.dexter;

/**
 * Keeps only two flags, without Dexter's lists of granted and denied responses.
 */
public final class MultiplePermissionsReport {
    public final boolean allGranted;
    public final boolean anyPermanentlyDenied;

    public MultiplePermissionsReport(boolean allGranted, boolean anyPermanentlyDenied) {
        this.allGranted = allGranted;
        this.anyPermanentlyDenied = anyPermanentlyDenied;
    }

    public boolean areAllPermissionsGranted() {
        return allGranted;
    }

    public boolean isAnyPermissionPermanentlyDenied() {
        return anyPermanentlyDenied;
    }
}
