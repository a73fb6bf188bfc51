// Stand-in for Glide GifFrameLoader.DelayTarget.
package gif;

public class FrameTarget {
}
