/*
 * Adapter for a strip of text tabs. It is configured through public fields that take effect when
 * holders are created. Titles and the tab count come from the ViewPager's adapter, and the row
 * equal to selectedPosition is marked selected.
 */
package app.tabs;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public final class TextTabAdapter extends TabPagerAdapter {

    /**
     * When positive, the tabs split the parent width equally and minWidth and maxWidth are
     * ignored.
     */
    public int visibleTabCount;
    public int textAppearanceRes;
    public int minWidth;
    public int maxWidth;
    public int paddingStart;
    public int paddingTop;
    public int paddingEnd;
    public int paddingBottom;
    public boolean useColorStates;
    public int selectedTextColor;
    public int backgroundRes;

    public TextTabAdapter(ViewPager viewPager) {
        super(viewPager);
    }

    /**
     * Tab count follows the pager adapter's getCount(), so the pager needs an adapter before this strip
     * is laid out.
     */
    @Override public int getItemCount() {
        return viewPager.getAdapter().getCount();
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TextTabViewHolder textTabViewHolder = (TextTabViewHolder) holder;
        // Reads the title from the pager's adapter, so the pager must have an adapter before
        // binding.
        textTabViewHolder.titleView.setText(viewPager.getAdapter().getPageTitle(position));
        final boolean isCurrentTab = selectedPosition == position;
        textTabViewHolder.titleView.setSelected(isCurrentTab);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final TabTextView tabTextView = new TabTextView(parent.getContext(), null);

        if (useColorStates) {
            tabTextView.setTextColor(TabTextView.createTextColorList(tabTextView.getCurrentTextColor(), selectedTextColor));
        }

        // Relative padding, so start and end swap sides in right-to-left layouts.
        tabTextView.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);

        tabTextView.setTextAppearance(parent.getContext(), textAppearanceRes);
        tabTextView.setGravity(Gravity.CENTER);
        // Titles wrap to at most two lines, with an ellipsis at the end of longer text.
        tabTextView.setMaxLines(2);
        tabTextView.setEllipsize(TextUtils.TruncateAt.END);

        // With a fixed visible tab count each tab gets an equal share of the parent width
        int minWidth;
        // Uses the parent's measured width at creation time. For example, a width of 1080 with
        // four visible tabs gives a minimum and maximum width of 270.
        if (visibleTabCount > 0) {
            final int parentWidth = parent.getMeasuredWidth();
            minWidth = parentWidth / visibleTabCount;
            tabTextView.setMaxWidth(parentWidth / visibleTabCount);
        } else {
            // maxWidth applies only when positive. minWidth is used as set, including zero.
            if (maxWidth > 0) {
                tabTextView.setMaxWidth(maxWidth);
            }
            minWidth = this.minWidth;
        }

        tabTextView.setMinWidth(minWidth);
        tabTextView.setTextAppearance(tabTextView.getContext(), textAppearanceRes);

        if (useColorStates) {
            // Rebuilt after the last setTextAppearance, which can replace the text color. The
            // unselected color therefore comes from the color current at this point.
            tabTextView.setTextColor(TabTextView.createTextColorList(tabTextView.getCurrentTextColor(), selectedTextColor));
        }

        // A backgroundRes of 0 leaves the default background.
        if (backgroundRes != 0) {
            tabTextView.setBackgroundDrawable(AppCompatResources.getDrawable(tabTextView.getContext(), backgroundRes));
        }

        // Width wraps the text within the limits set above, and height fills the strip.
        tabTextView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.MATCH_PARENT));
        return new TextTabViewHolder(this, tabTextView);
    }
}
