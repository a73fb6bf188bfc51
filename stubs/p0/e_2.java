// Stand-in for androidx.viewpager.widget.ViewPager.OnPageChangeListener (obfuscated name p0.e_2).
package p0;

public interface e_2 {
    // onPageScrollStateChanged
    void a(int state);

    // onPageSelected
    void b(int position);

    // onPageScrolled
    void c(int position, float positionOffset);
}
