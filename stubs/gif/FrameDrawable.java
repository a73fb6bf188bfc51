// Stand-in for Glide GifDrawable (obfuscated package gif; media.AnimatedImage is the same class).
package gif;

import android.graphics.drawable.Drawable;

public abstract class FrameDrawable extends Drawable {
    public Holder holder;
    public boolean recycled;

    public void stop() {
    }

    // GifState
    public static class Holder {
        public Object frameState;
    }
}
