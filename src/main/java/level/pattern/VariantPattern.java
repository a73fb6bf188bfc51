/*
 * Base tile pattern holding a final variant number set at construction.
 */
package level.pattern;

import tiles.TilePattern;

public abstract class VariantPattern extends TilePattern {
  public final int variant;
  public VariantPattern(int variant) { super(1); this.variant = variant; }
}
