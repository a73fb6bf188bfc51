package level.pattern;

public final class ChanceFill extends VariantPattern {
  // split ratio used by variants 0, 1 and any unlisted variant
  public float splitRatio;

  /**
   * splitRatio starts at Java's default 0.0f, so variants 0 and 1 pass 0.0f to splitAt until it is
   * assigned.
   */
  public ChanceFill(int variant) { super(variant); }

  @Override public final void placeTiles() {
    float c = splitRatio;
    switch (variant) {
      case 1: splitAt(0, 2, c); break;
      case 2: splitAt(0, 1, 0.33333334f); break;
      case 3: splitAt(0, 1, 0.6666667f); break;
      case 4: splitAt(0, 2, 0.33333334f); break;
      case 5: splitAt(0, 2, 0.6666667f); break;
      default: splitAt(0, 1, c); break;
    }
  }
}
