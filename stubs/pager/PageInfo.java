// Stand-in for androidx.viewpager.widget.ViewPager.ItemInfo (compile-only).
package pager;

public class PageInfo {
    public int position;
}
