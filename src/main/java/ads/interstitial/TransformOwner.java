package ads.interstitial;

/**
 * Owner of a TransformState.
 */
public class TransformOwner {
}
