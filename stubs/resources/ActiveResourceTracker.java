// Stand-in for Glide ActiveResources.
package resources;

import references.ResourceReference;

public class ActiveResourceTracker {
    public Object referenceQueue;

    public void cleanupReference(ResourceReference ref) {
    }
}
