// Stand-in for the UltraViewPager library's ScrollMode enum.
package pager;

public enum PagerScrollMode {
    HORIZONTAL,
    VERTICAL
}
