package effect;

// An entry of a thumbnail list (ThumbnailAdapter); no member is used.
public final class EffectItem {
}
