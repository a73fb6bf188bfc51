// Stand-in for com.bumptech.glide.load.resource.bitmap.HardwareConfigState.
package com.bumptech.glide.load.resource.bitmap;

public final class HardwareConfigState {
    /**
     * Null here; Glide returns a singleton.
     */
    public static HardwareConfigState getInstance() {
        return null;
    }

    public boolean isHardwareConfigAllowed(int targetWidth, int targetHeight, boolean isHardwareConfigAllowed, boolean isExifOrientationRequired) {
        return false;
    }
}
