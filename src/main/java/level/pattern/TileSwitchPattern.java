/*
 * Lays out tiles by running one fixed sequence of calls to the inherited splitAt, splitEven,
 * splitGrid, splitCross or splitCenter, with literal arguments chosen by two integers. placeTiles
 * switches first on kind and then on variant. Both integers are final and no other state is kept,
 * so each placeTiles call on an instance issues the same calls in the same order. Within a branch
 * the calls run in source order, and later calls pass indices from 0 up to 5.
 */
package level.pattern;

public final class TileSwitchPattern extends VariantPattern {
  /**
   * Set once in the constructor. Together with the inherited variant it selects the branch that
   * placeTiles runs.
   */
  public final int kind;

  /**
   * kind is stored without a range check, so any value outside 0–7 takes the last branch of the
   * outer switch.
   */
  public TileSwitchPattern(int variant, int kind) { super(variant); this.kind = kind; }

  // kind picks the pattern family, variant the layout inside that family
  @Override public final void placeTiles() {
    // Any kind other than 0–7, including a negative one, lands in the default branch at the end.
    switch (kind) {
      case 0:
        switch (variant) {
          case 0:
            splitGrid(0, 3, 1); break;
          case 1:
            splitGrid(0, 1, 3); break;
          case 2:
            // Cases 2 and 4 make the same calls on indices 3 down to 0, with the fractions in
            // opposite orders: 0.8 to 0.2 here and 0.2 to 0.8 in case 4. Cases 3 and 5 repeat this
            // with the second arguments 1 and 2 swapped.
            splitEven(0, 4, 2);
            splitAt(3, 1, 0.8f); splitAt(2, 1, 0.6f); splitAt(1, 1, 0.4f); splitAt(0, 1, 0.2f); break;
          case 3:
            splitEven(0, 4, 1);
            splitAt(3, 2, 0.8f); splitAt(2, 2, 0.6f); splitAt(1, 2, 0.4f); splitAt(0, 2, 0.2f); break;
          case 4:
            splitEven(0, 4, 2);
            splitAt(3, 1, 0.2f); splitAt(2, 1, 0.4f); splitAt(1, 1, 0.6f); splitAt(0, 1, 0.8f); break;
          case 5:
            splitEven(0, 4, 1);
            splitAt(3, 2, 0.2f); splitAt(2, 2, 0.4f); splitAt(1, 2, 0.6f); splitAt(0, 2, 0.8f); break;
          // Cases 6 and 7 pass the same index pairs, with the third arguments 1 and 2 swapped.
          case 6:
            splitEven(0, 3, 1); splitEven(2, 3, 2); splitEven(1, 2, 2); splitEven(0, 3, 2); break;
          case 7:
            splitEven(0, 3, 2); splitEven(2, 3, 1); splitEven(1, 2, 1); splitEven(0, 3, 1); break;
          case 8:
            // The first two calls match kind 6 variant 6; this case adds two halvings at 0.5.
            splitAt(0, 1, 0.8f); splitEven(1, 5, 2); splitAt(0, 1, 0.5f); splitAt(1, 2, 0.5f); break;
          case 9:
            splitEven(0, 3, 1); splitEven(2, 2, 2); splitEven(1, 3, 2); splitAt(0, 2, 0.75f); splitAt(0, 2, 0.33333334f); break;
          case 10:
            splitGrid(0, 2, 1); splitAt(5, 2, 0.5f); splitAt(4, 2, 0.5f); break;
          // Variants outside 0–10 make no calls for this kind, as do the defaults of kinds 3, 5
          // and 7.
          default:
            break;
        }
        break;
      case 1:
        switch (variant) {
          case 0:
            splitAt(0, 2, 0.25f); splitAt(1, 2, 0.6666667f); splitAt(0, 1, 0.5f); break;
          case 1:
            splitAt(0, 1, 0.6f); splitEven(0, 3, 2); splitAt(3, 2, 0.5f); return;
          case 2:
            splitAt(0, 2, 0.4f); splitEven(0, 3, 1); splitAt(1, 1, 0.5f); return;
          case 3:
            splitAt(0, 2, 0.4f); splitEven(1, 3, 1); splitAt(0, 1, 0.5f); return;
          case 4:
            splitAt(0, 1, 0.75f); splitEven(1, 4, 2); return;
          case 5:
            splitAt(0, 1, 0.25f); splitEven(0, 4, 2); return;
          case 6:
            splitAt(0, 2, 0.75f); splitEven(1, 4, 1); return;
          case 7:
            splitAt(0, 2, 0.25f); splitEven(0, 4, 1); return;
          case 8:
            splitAt(0, 1, 0.25f); splitAt(1, 1, 0.6666667f); splitAt(0, 2, 0.5f); splitAt(3, 2, 0.5f); return;
          case 9:
            splitAt(0, 1, 0.4f); splitAt(0, 2, 0.5f); splitEven(2, 3, 2); return;
          case 10:
            // 0.33333334f and 0.6666667f are the floats nearest 1/3 and 2/3. Cases 10–13 pass the
            // four pairings of them to splitCross.
            splitCross(0.33333334f, 0.33333334f, 0); break;
          case 11:
            splitCross(0.6666667f, 0.6666667f, 0); splitAt(1, 1, 0.5f); return;
          case 12:
            splitCross(0.33333334f, 0.6666667f, 0); splitAt(3, 1, 0.5f); return;
          case 13:
            splitCross(0.6666667f, 0.33333334f, 0); splitAt(0, 1, 0.5f); return;
          case 14:
            splitCenter(0); return;
          // Variant 15 has no case of its own, so like any other unlisted variant it reaches the
          // default's splitEven(0, 5, 1).
          case 16:
            splitEven(0, 5, 2); return;
          default:
            splitEven(0, 5, 1); return;
        }
        // Reached only from variants 0 and 10, the two cases in this kind that break instead of
        // returning. For example, variant 10 runs splitCross(1/3, 1/3, 0) and then this call,
        // while variant 11 returns before it.
        splitAt(2, 1, 0.5f);
        break;
      case 2:
        switch (variant) {
          case 0:
            splitCross(0.5f, 0.5f, 0); break;
          case 1:
            splitAt(0, 1, 0.33333334f); splitEven(0, 3, 2); break;
          case 2:
            splitAt(0, 1, 0.6666667f); splitEven(1, 3, 2); break;
          case 3:
            splitAt(0, 2, 0.33333334f); splitEven(0, 3, 1); break;
          case 4:
            splitAt(0, 2, 0.6666667f); splitEven(1, 3, 1); break;
          case 5:
            splitAt(0, 2, 0.5f); splitAt(1, 1, 0.6666667f); splitAt(1, 1, 0.33333334f); break;
          // Variant 6 has no case, so it runs the default's splitEven(0, 4, 1). The returns here
          // act like the breaks in the other cases, because nothing else in this kind follows the
          // switch.
          case 7:
            splitEven(0, 4, 2); return;
          default:
            splitEven(0, 4, 1); return;
        }
        break;
      // Kinds 3 and 7 make identical calls for variants 0 and 2–5. For variant 1, kind 7 adds
      // splitEven(1, 2, 1). Kind 3 also has variants 6 and 7, which kind 7 lacks.
      case 3:
        switch (variant) {
          case 0:
            splitGrid(0, 2, 2); break;
          case 1:
            splitAt(0, 2, 0.75f); splitAt(0, 2, 0.33333334f); splitEven(2, 4, 1); splitEven(0, 4, 1); break;
          case 2:
            splitAt(0, 1, 0.75f); splitAt(0, 1, 0.33333334f); splitEven(2, 4, 2); splitEven(0, 4, 2); break;
          case 3:
            splitAt(0, 1, 0.75f); splitAt(0, 1, 0.33333334f); splitEven(2, 3, 2); splitAt(1, 2, 0.75f); splitAt(1, 2, 0.33333334f); splitEven(0, 3, 2); break;
          case 4:
            splitAt(0, 2, 0.75f); splitAt(0, 2, 0.33333334f); splitEven(2, 3, 1); splitAt(1, 1, 0.75f); splitAt(1, 1, 0.33333334f); splitEven(0, 3, 1); break;
          case 5:
            splitEven(0, 3, 2); splitAt(2, 1, 0.75f); splitAt(2, 1, 0.33333334f); splitEven(1, 3, 1); splitAt(0, 1, 0.75f); splitAt(0, 1, 0.33333334f); break;
          case 6:
            splitEven(0, 3, 1); splitAt(2, 2, 0.75f); splitAt(2, 2, 0.33333334f); splitEven(1, 3, 2); splitAt(0, 2, 0.75f); splitAt(0, 2, 0.33333334f); break;
          case 7:
            splitAt(0, 1, 0.5f); splitGrid(1, 1, 3); break;
          default:
            break;
        }
        break;
      case 4:
        // Negative variants and variants of 6 or more take the else branch, which repeats variant
        // 0's single splitAt(0, 1, 0.5f).
        if (variant == 0) { splitAt(0, 1, 0.5f); }
        else if (variant == 1) { splitAt(0, 2, 0.5f); }
        else if (variant == 2) { splitCross(0.5f, 0.5f, 0); }
        else if (variant == 3) { splitGrid(0, 2, 1); }
        else if (variant == 4) { splitGrid(0, 1, 2); }
        else if (variant == 5) { splitGrid(0, 2, 2); }
        else { splitAt(0, 1, 0.5f); }
        break;
      case 5:
        switch (variant) {
          case 0:
            splitAt(0, 1, 0.5f); splitEven(1, 4, 2); splitEven(0, 3, 2); break;
          case 1:
            splitAt(0, 2, 0.5f); splitEven(1, 4, 1); splitEven(0, 3, 1); break;
          case 2:
            splitAt(0, 1, 0.5f); splitGrid(1, 1, 2); break;
          case 3:
            splitAt(0, 1, 0.6666667f); splitEven(1, 3, 2); splitCross(0.5f, 0.5f, 0); break;
          case 4:
            splitEven(0, 3, 2); splitEven(2, 3, 1); splitEven(0, 3, 1); break;
          // Cases 5 and 6 make the same sequence with the second arguments 1 and 2 swapped
          // throughout.
          case 5:
            splitAt(0, 1, 0.6666667f); splitAt(1, 2, 0.75f); splitAt(0, 1, 0.5f); splitAt(1, 2, 0.4f); splitEven(0, 3, 2); break;
          case 6:
            splitAt(0, 2, 0.6666667f); splitAt(1, 1, 0.75f); splitAt(0, 2, 0.5f); splitAt(1, 1, 0.4f); splitEven(0, 3, 1); break;
          case 7:
            splitAt(0, 2, 0.25f); splitAt(1, 2, 0.6666667f); splitAt(2, 1, 0.5f); splitAt(1, 1, 0.75f); splitAt(1, 1, 0.33333334f); splitAt(0, 1, 0.5f); break;
          case 8:
            splitAt(0, 1, 0.25f); splitAt(1, 1, 0.6666667f); splitEven(2, 3, 2); splitEven(0, 3, 2); break;
          default:
            break;
        }
        break;
      case 6:
        switch (variant) {
          case 0:
            splitGrid(0, 2, 1); break;
          case 1:
            splitGrid(0, 1, 2); break;
          case 2:
            splitCross(0.6666667f, 0.5f, 0); splitAt(3, 2, 0.5f); splitAt(2, 2, 0.5f); break;
          case 3:
            splitCross(0.5f, 0.6666667f, 0); splitAt(3, 1, 0.5f); splitAt(1, 1, 0.5f); break;
          case 4:
            splitCross(0.5f, 0.33333334f, 0); splitAt(2, 1, 0.5f); splitAt(0, 1, 0.5f); break;
          case 5:
            splitCross(0.33333334f, 0.5f, 0); splitAt(1, 2, 0.5f); splitAt(0, 2, 0.5f); break;
          case 6:
            splitAt(0, 1, 0.8f); splitEven(1, 5, 2); break;
          case 7:
            splitAt(0, 1, 0.25f); splitAt(1, 1, 0.6666667f); splitAt(1, 2, 0.25f); splitAt(2, 2, 0.6666667f); splitAt(4, 2, 0.5f); break;
          case 8:
            splitCross(0.33333334f, 0.33333334f, 0); splitAt(1, 2, 0.5f); splitAt(4, 1, 0.5f); break;
          case 9:
            splitCross(0.6666667f, 0.33333334f, 0); splitAt(3, 2, 0.5f); splitAt(0, 1, 0.5f); break;
          case 10:
            splitCross(0.6666667f, 0.6666667f, 0); splitAt(2, 2, 0.5f); splitAt(1, 1, 0.5f); break;
          case 11:
            splitCross(0.33333334f, 0.6666667f, 0); splitAt(3, 1, 0.5f); splitAt(0, 2, 0.5f); break;
          case 12:
            splitCross(0.33333334f, 0.33333334f, 0); splitAt(2, 1, 0.5f); splitAt(1, 2, 0.5f); break;
          // Repeats case 2 exactly, so any variant outside 0–12 lays out like variant 2.
          default:
            splitCross(0.6666667f, 0.5f, 0); splitAt(3, 2, 0.5f); splitAt(2, 2, 0.5f); break;
        }
        break;
      case 7:
        switch (variant) {
          case 0:
            splitGrid(0, 2, 2); break;
          case 1:
            splitAt(0, 2, 0.75f); splitAt(0, 2, 0.33333334f); splitEven(2, 4, 1); splitEven(0, 4, 1); splitEven(1, 2, 1); break;
          case 2:
            splitAt(0, 1, 0.75f); splitAt(0, 1, 0.33333334f); splitEven(2, 4, 2); splitEven(0, 4, 2); break;
          case 3:
            splitAt(0, 1, 0.75f); splitAt(0, 1, 0.33333334f); splitEven(2, 3, 2); splitAt(1, 2, 0.75f); splitAt(1, 2, 0.33333334f); splitEven(0, 3, 2); break;
          case 4:
            splitAt(0, 2, 0.75f); splitAt(0, 2, 0.33333334f); splitEven(2, 3, 1); splitAt(1, 1, 0.75f); splitAt(1, 1, 0.33333334f); splitEven(0, 3, 1); break;
          case 5:
            splitEven(0, 3, 2); splitAt(2, 1, 0.75f); splitAt(2, 1, 0.33333334f); splitEven(1, 3, 1); splitAt(0, 1, 0.75f); splitAt(0, 1, 0.33333334f); break;
          default:
            break;
        }
        break;
      default:
        // Variants 0–3 make two splitAt halvings at 0.5. They use second arguments 1 and 2 in
        // either order, and the second call is on index 0 or 1. Variant 4 and any unlisted variant
        // both run splitEven(0, 3, 1).
        if (variant == 0) { splitAt(0, 1, 0.5f); splitAt(0, 2, 0.5f); }
        else if (variant == 1) { splitAt(0, 1, 0.5f); splitAt(1, 2, 0.5f); }
        else if (variant == 2) { splitAt(0, 2, 0.5f); splitAt(0, 1, 0.5f); }
        else if (variant == 3) { splitAt(0, 2, 0.5f); splitAt(1, 1, 0.5f); }
        else if (variant == 4) { splitEven(0, 3, 1); }
        else if (variant == 5) { splitEven(0, 3, 2); }
        else { splitEven(0, 3, 1); }
        break;
    }
  }
}
