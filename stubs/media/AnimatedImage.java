// Stand-in for Glide GifDrawable (same class as gif.FrameDrawable).
package media;

public abstract class AnimatedImage extends gif.FrameDrawable {
}
