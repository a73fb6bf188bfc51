// Stand-in for a Context-holding Glide piece.
package resource;

import android.content.Context;

public class ContextResource {
    public ContextResource(Context context, int kind) {
    }
}
