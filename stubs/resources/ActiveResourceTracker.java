// Stand-in for com.bumptech.glide.load.engine.ActiveResources.
package resources;

import references.ResourceReference;

public class ActiveResourceTracker {
    public Object referenceQueue;

    /**
     * Removes nothing, unlike ActiveResources.
     */
    public void cleanupReference(ResourceReference ref) {
    }
}
