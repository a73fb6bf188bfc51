/*
 * Callback that receives the config string of the tapped filter.
 */
package com.ds.photoeditor.photocollage.Module.FilterEffect;

// Hears the filter config picked in a FilterViewAdapter.
public interface FilterListener {
    void onFilterSelected(String config);
}
