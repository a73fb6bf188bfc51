// Stand-in for AppCompat DrawableContainerCompat.
package drawable;

import android.graphics.drawable.Drawable;

public abstract class ToggleDrawable extends Drawable {
    public void setActive(boolean active) {
    }
}
