// Stand-in for androidx.core.widget.AutoScrollHelper.ClampedScroller; compile-only.
package scroll;

public class ScrollAnimator {
    public long startTime;
    public long lastScrollTime;
    public long stopTime;
    public float stopValue;
    public int rampDownDuration;
    public float targetVelocity;

    /**
     * Always 0, not the ramp-up/down value.
     */
    public float valueAt(long time) {
        return 0f;
    }
}
