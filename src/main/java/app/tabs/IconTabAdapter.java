/*
 * Supplies the rows of an icon tab strip that drives a ViewPager. The final tabType field picks
 * one of two holder classes at creation and one of two position-to-drawable orders at bind time.
 * Each row shows one drawable and is marked selected when its position equals selectedPosition.
 * The row count comes from itemSource and the drawables are resolved through context. A tap on a
 * row goes through that holder's click listener, which moves the pager to the row's position, so
 * row index and page index are the same.
 */
package app.tabs;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ds.photoeditor.photocollage.R;

import g.x_2;

public final class IconTabAdapter extends TabPagerAdapter {

    /**
     * Resolves the icon drawables in onBindViewHolder. The constructor does not set it, so it must
     * be assigned before the first bind.
     */
    public Context context;
    /**
     * Source of the row count. It is read on every getItemCount call, so it must be set before the
     * RecyclerView queries the adapter.
     */
    public PagerAdapter itemSource;

    /**
     * Used to toggle which type of icon tab holder is used
     */
    public final int tabType;

    /**
     * A type of 0 selects PrimaryIconViewHolder and the first icon order. Any other value selects
     * SecondaryIconViewHolder and the second order.
     */
    public IconTabAdapter(ViewPager viewPager, int type) {
        super(viewPager);
        tabType = type;
    }

    /**
     * Both branches return itemSource.getCount(), so the count does not depend on tabType.
     */
    @Override public int getItemCount() {
        switch (tabType) {
            case 0:
                return itemSource.getCount();
            default:
                return itemSource.getCount();
        }
    }

    /**
     * The casts below rely on onCreateViewHolder having built the holder class that matches
     * tabType. Because tabType is final, the two methods cannot disagree.
     */
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (tabType) {
            case 0:
                final PrimaryIconViewHolder primaryHolder = (PrimaryIconViewHolder) holder;
                // Positions 0 to 12 each map to one drawable ID. A position above 12 sets no
                // drawable.
                switch (position) {
                    case 0: primaryHolder.iconView.setImageDrawable(context.getDrawable(2131230936)); break;
                    case 1: primaryHolder.iconView.setImageDrawable(context.getDrawable(2131230901)); break;
                    case 2: primaryHolder.iconView.setImageDrawable(context.getDrawable(2131231113)); break;
                    case 3: primaryHolder.iconView.setImageDrawable(context.getDrawable(2131231043)); break;
                    case 4: primaryHolder.iconView.setImageDrawable(context.getDrawable(2131230914)); break;
                    case 5: primaryHolder.iconView.setImageDrawable(context.getDrawable(2131230915)); break;
                    case 6: primaryHolder.iconView.setImageDrawable(context.getDrawable(2131231114)); break;
                    case 7: primaryHolder.iconView.setImageDrawable(context.getDrawable(2131230862)); break;
                    case 8: primaryHolder.iconView.setImageDrawable(context.getDrawable(2131230864)); break;
                    case 9: primaryHolder.iconView.setImageDrawable(context.getDrawable(2131230904)); break;
                    case 10: primaryHolder.iconView.setImageDrawable(context.getDrawable(2131230899)); break;
                    case 11: primaryHolder.iconView.setImageDrawable(context.getDrawable(2131231028)); break;
                    case 12: primaryHolder.iconView.setImageDrawable(context.getDrawable(2131231111)); break;
                    default: break;
                }
                // Both setting and clearing happen here, so a reused holder loses a stale
                // highlight. For example, with selectedPosition 3, only row 3 is selected. A
                // change to selectedPosition shows only after the affected rows are bound again.
                primaryHolder.iconView.setSelected(position == selectedPosition);
                break;
            default:
                final SecondaryIconViewHolder secondaryIconViewHolder = (SecondaryIconViewHolder) holder;
                // Uses the same thirteen IDs as the primary branch in a different order. For
                // example, position 0 here shows the ID the primary branch shows at position 7.
                switch (position) {
                    case 0: secondaryIconViewHolder.iconView.setImageDrawable(context.getDrawable(2131230862)); break;
                    case 1: secondaryIconViewHolder.iconView.setImageDrawable(context.getDrawable(2131230864)); break;
                    case 2: secondaryIconViewHolder.iconView.setImageDrawable(context.getDrawable(2131230899)); break;
                    case 3: secondaryIconViewHolder.iconView.setImageDrawable(context.getDrawable(2131230904)); break;
                    case 4: secondaryIconViewHolder.iconView.setImageDrawable(context.getDrawable(2131230914)); break;
                    case 5: secondaryIconViewHolder.iconView.setImageDrawable(context.getDrawable(2131230915)); break;
                    case 6: secondaryIconViewHolder.iconView.setImageDrawable(context.getDrawable(2131231114)); break;
                    case 7: secondaryIconViewHolder.iconView.setImageDrawable(context.getDrawable(2131230936)); break;
                    case 8: secondaryIconViewHolder.iconView.setImageDrawable(context.getDrawable(2131230901)); break;
                    case 9: secondaryIconViewHolder.iconView.setImageDrawable(context.getDrawable(2131231113)); break;
                    case 10: secondaryIconViewHolder.iconView.setImageDrawable(context.getDrawable(2131231043)); break;
                    case 11: secondaryIconViewHolder.iconView.setImageDrawable(context.getDrawable(2131231028)); break;
                    case 12: secondaryIconViewHolder.iconView.setImageDrawable(context.getDrawable(2131231111)); break;
                    default: break;
                }
                secondaryIconViewHolder.iconView.setSelected(position == selectedPosition);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both branches inflate the same item_icon layout. Only the holder class, and so the click
        // listener attached, differs.
        switch (tabType) {
            case 0:
                return new PrimaryIconViewHolder(this, x_2.e(parent, R.layout.item_icon, parent, false));
            default:
                return new SecondaryIconViewHolder(this, x_2.e(parent, R.layout.item_icon, parent, false));
        }
    }
}
