// Stand-in for Glide GifFrameLoader (obfuscated name X0.g_2).
package X0;

import com.bumptech.glide.RequestManager;

public class g_2 {
    public RequestManager d;

    // onFrameReady
    public void b(e_2 target) {
    }
}
