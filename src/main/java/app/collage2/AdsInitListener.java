package app.collage2;

/**
 * The ads SDK initialisation listener of the splash; nothing waits for it.
 */
public final class AdsInitListener {
}
