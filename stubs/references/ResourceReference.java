// Stand-in for com.bumptech.glide.load.engine.ActiveResources.ResourceWeakReference.
package references;

import java.lang.ref.WeakReference;

public class ResourceReference extends WeakReference {
    public ResourceReference(Object referent) {
        // Registers with no ReferenceQueue, unlike ResourceWeakReference.
        super(referent);
    }
}
