/*
 * Supplies ViewPager pages in one of two shapes chosen by mode. In modes 0 and 1 it builds
 * thirteen pages, each a four-column grid of sticker thumbnails bound to the host activity. In any
 * other mode it builds one page per PhotoItem, showing that item's banner loaded through Glide
 * with a click listener on the image. Every page view is inflated, added to the container and
 * returned as the page object, so destroyItem removes that same view and isViewFromObject matches
 * it. mode never changes after construction, and source is cast by mode in every method.
 */
package app.collage2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import app.listener.ItemClickListener;
import model.PhotoItem;
import app.tabs.ImageThumbAdapter;
import com.ds.photoeditor.photocollage.R;
import com.ds.photoeditor.photocollage.UI.GridCollegeActivity;
import com.ds.photoeditor.photocollage.UI.PicEditActivity;

import java.util.ArrayList;

public final class CollagePagerAdapter extends PagerAdapter {
    /**
     * In modes 0 and 1 this holds the activity; in any other mode it holds an
     * ArrayList<PhotoItem>. Each method casts it according to mode, so a value of the wrong type
     * fails with ClassCastException on first use rather than at construction.
     */
    public Object source;
    /**
     * Chooses which branch every switch takes and is final. Only 0 and 1 have their own branches;
     * every other value goes to the list branch.
     */
    public final int mode;

    /**
     * mode must be 0 with a GridCollegeActivity or 1 with a PicEditActivity. Any other value makes
     * every call treat the activity as a list.
     */
    public CollagePagerAdapter(BaseActivity activity, int mode) {
        this.mode = mode;
        source = activity;
    }

    /**
     * Sets list mode but leaves source null. A caller must assign source an ArrayList<PhotoItem>
     * before the pager calls getCount or instantiateItem.
     */
    public CollagePagerAdapter() {
        mode = 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Every page object is the very view that instantiateItem adds and returns, so the equality and identity
        // checks give the same answer.
        boolean z = false;
        switch (mode) {
            case 0:
                if (view.equals(object)) {
                    z = true;
                }
                return z;
            case 1:
                if (view.equals(object)) {
                    z = true;
                }
                return z;
            default:
                if (view == object) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // The object passed in is the view returned by instantiateItem for that position.
        switch (mode) {
            case 0:
                viewGroup.removeView((View) obj);
                return;
            case 1:
                viewGroup.removeView((View) obj);
                return;
            default:
                // The cast matches instantiateItem, which returns a LinearLayout in this mode.
                viewGroup.removeView((LinearLayout) obj);
                return;
        }
    }

    @Override
    public int getCount() {
        // 13 must match the thirteen inner cases in instantiateItem. A larger count would yield grid pages with
        // no adapter set.
        switch (mode) {
            case 0:
                return 13;
            case 1:
                return 13;
            default:
                // An empty list gives a count of zero, so the pager creates no pages and
                // instantiateItem is never reached.
                return ((ArrayList) source).size();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int i) {
        // This local only carries the list fetched in the chosen inner case to its adapter.
        // Positions outside 0 to 12 fall through both inner switches and leave the grid without an
        // adapter.
        ArrayList images;
        switch (mode) {
            case 0:
                GridCollegeActivity gridCollegeActivity = (GridCollegeActivity) source;
                // Inflating with a null parent means the layout root's own layout_ attributes are
                // not applied. The view gets the container's default parameters when addView
                // attaches it below.
                View inflate = LayoutInflater.from(gridCollegeActivity.getBaseContext()).inflate(R.layout.fragment_images_lib, null, false);
                RecyclerView recyclerView = inflate.findViewById(R.id.images_rv);
                // Four spans put four thumbnails on each row. For example, a list of 10 images
                // fills rows of 4, 4 and 2.
                RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(gridCollegeActivity.getApplicationContext(), 4);
                // This tells the RecyclerView that adapter content changes do not alter its own
                // size, so it can skip a full relayout on such changes.
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(gridLayoutManager);
                // Each position reads a different AppHelper list. The two activity modes order the same
                // thirteen lists differently, so one position shows different images in each mode.
                switch (i) {
                    case 0:
                        images = utils.AppHelper.cat8Stickers();
                        // A new ImageThumbAdapter and a fresh AppHelper list are made each time a
                        // page is instantiated. A page that is destroyed and later re-created
                        // therefore fetches its images again.
                        recyclerView.setAdapter(new ImageThumbAdapter(gridCollegeActivity.getApplicationContext(), images, gridCollegeActivity));
                        break;
                    case 1:
                        images = utils.AppHelper.cat4Stickers();
                        recyclerView.setAdapter(new ImageThumbAdapter(gridCollegeActivity.getApplicationContext(), images, gridCollegeActivity));
                        break;
                    case 2:
                        images = utils.AppHelper.cat12Stickers();
                        recyclerView.setAdapter(new ImageThumbAdapter(gridCollegeActivity.getApplicationContext(), images, gridCollegeActivity));
                        break;
                    case 3:
                        images = utils.AppHelper.cat10Stickers();
                        recyclerView.setAdapter(new ImageThumbAdapter(gridCollegeActivity.getApplicationContext(), images, gridCollegeActivity));
                        break;
                    case 4:
                        images = utils.AppHelper.cat6Stickers();
                        recyclerView.setAdapter(new ImageThumbAdapter(gridCollegeActivity.getApplicationContext(), images, gridCollegeActivity));
                        break;
                    case 5:
                        images = utils.AppHelper.cat7Stickers();
                        recyclerView.setAdapter(new ImageThumbAdapter(gridCollegeActivity.getApplicationContext(), images, gridCollegeActivity));
                        break;
                    case 6:
                        images = utils.AppHelper.cat13Stickers();
                        recyclerView.setAdapter(new ImageThumbAdapter(gridCollegeActivity.getApplicationContext(), images, gridCollegeActivity));
                        break;
                    case 7:
                        images = utils.AppHelper.cat1Stickers();
                        recyclerView.setAdapter(new ImageThumbAdapter(gridCollegeActivity.getApplicationContext(), images, gridCollegeActivity));
                        break;
                    case 8:
                        images = utils.AppHelper.cat2Stickers();
                        recyclerView.setAdapter(new ImageThumbAdapter(gridCollegeActivity.getApplicationContext(), images, gridCollegeActivity));
                        break;
                    case 9:
                        images = utils.AppHelper.cat3Stickers();
                        recyclerView.setAdapter(new ImageThumbAdapter(gridCollegeActivity.getApplicationContext(), images, gridCollegeActivity));
                        break;
                    case 10:
                        images = utils.AppHelper.cat5Stickers();
                        recyclerView.setAdapter(new ImageThumbAdapter(gridCollegeActivity.getApplicationContext(), images, gridCollegeActivity));
                        break;
                    case 11:
                        images = utils.AppHelper.cat9Stickers();
                        recyclerView.setAdapter(new ImageThumbAdapter(gridCollegeActivity.getApplicationContext(), images, gridCollegeActivity));
                        break;
                    case 12:
                        images = utils.AppHelper.cat11Stickers();
                        recyclerView.setAdapter(new ImageThumbAdapter(gridCollegeActivity.getApplicationContext(), images, gridCollegeActivity));
                        break;
                }
                // The view is added here and also returned as the page object, which isViewFromObject and destroyItem rely
                // on.
                container.addView(inflate);
                return inflate;
            case 1:
                // This branch matches mode 0 except for the host type and the position order. For
                // example, position 0 shows cat8Stickers in mode 0 but cat1Stickers here.
                // Positions 4, 5, 6, 11 and 12 read the same lists in both modes.
                PicEditActivity picEditActivity = (PicEditActivity) source;
                View inflate2 = LayoutInflater.from(picEditActivity.getBaseContext()).inflate(R.layout.fragment_images_lib, null, false);
                RecyclerView recyclerView2 = inflate2.findViewById(R.id.images_rv);
                RecyclerView.LayoutManager gridLayoutManager2 = new GridLayoutManager(picEditActivity.getApplicationContext(), 4);
                recyclerView2.setHasFixedSize(true);
                recyclerView2.setLayoutManager(gridLayoutManager2);
                // The mode 1 order is cat1, 2, 3, 5, 6, 7, 13, 8, 4, 12, 10, 9, 11 for positions 0
                // to 12.
                switch (i) {
                    case 0:
                        images = utils.AppHelper.cat1Stickers();
                        recyclerView2.setAdapter(new ImageThumbAdapter(picEditActivity.getApplicationContext(), images, picEditActivity));
                        break;
                    case 1:
                        images = utils.AppHelper.cat2Stickers();
                        recyclerView2.setAdapter(new ImageThumbAdapter(picEditActivity.getApplicationContext(), images, picEditActivity));
                        break;
                    case 2:
                        images = utils.AppHelper.cat3Stickers();
                        recyclerView2.setAdapter(new ImageThumbAdapter(picEditActivity.getApplicationContext(), images, picEditActivity));
                        break;
                    case 3:
                        images = utils.AppHelper.cat5Stickers();
                        recyclerView2.setAdapter(new ImageThumbAdapter(picEditActivity.getApplicationContext(), images, picEditActivity));
                        break;
                    case 4:
                        images = utils.AppHelper.cat6Stickers();
                        recyclerView2.setAdapter(new ImageThumbAdapter(picEditActivity.getApplicationContext(), images, picEditActivity));
                        break;
                    case 5:
                        images = utils.AppHelper.cat7Stickers();
                        recyclerView2.setAdapter(new ImageThumbAdapter(picEditActivity.getApplicationContext(), images, picEditActivity));
                        break;
                    case 6:
                        images = utils.AppHelper.cat13Stickers();
                        recyclerView2.setAdapter(new ImageThumbAdapter(picEditActivity.getApplicationContext(), images, picEditActivity));
                        break;
                    case 7:
                        images = utils.AppHelper.cat8Stickers();
                        recyclerView2.setAdapter(new ImageThumbAdapter(picEditActivity.getApplicationContext(), images, picEditActivity));
                        break;
                    case 8:
                        images = utils.AppHelper.cat4Stickers();
                        recyclerView2.setAdapter(new ImageThumbAdapter(picEditActivity.getApplicationContext(), images, picEditActivity));
                        break;
                    case 9:
                        images = utils.AppHelper.cat12Stickers();
                        recyclerView2.setAdapter(new ImageThumbAdapter(picEditActivity.getApplicationContext(), images, picEditActivity));
                        break;
                    case 10:
                        images = utils.AppHelper.cat10Stickers();
                        recyclerView2.setAdapter(new ImageThumbAdapter(picEditActivity.getApplicationContext(), images, picEditActivity));
                        break;
                    case 11:
                        images = utils.AppHelper.cat9Stickers();
                        recyclerView2.setAdapter(new ImageThumbAdapter(picEditActivity.getApplicationContext(), images, picEditActivity));
                        break;
                    case 12:
                        images = utils.AppHelper.cat11Stickers();
                        recyclerView2.setAdapter(new ImageThumbAdapter(picEditActivity.getApplicationContext(), images, picEditActivity));
                        break;
                }
                // As in mode 0, the view is attached before it is returned, so the pager holds the
                // same object that destroyItem later removes.
                container.addView(inflate2);
                return inflate2;
            default:
                ArrayList<PhotoItem> photos = (ArrayList<PhotoItem>) source;
                // The cast requires item_pager_photo's root to be a LinearLayout. destroyItem
                // casts the page object back to LinearLayout, so changing the root type breaks
                // both places.
                LinearLayout ll_photo = (LinearLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.item_pager_photo, null);
                ImageView imageView = ll_photo.findViewById(R.id.iv_picture);
                // i stays within the list because getCount reports its size.
                com.bumptech.glide.Glide.with(container.getContext()).load(photos.get(i).banner).into(imageView);
                // Every page root in this mode is given this same fixed id.
                ll_photo.setId(R.id.status_bar_latest_event_content);
                container.addView(ll_photo);
                // The listener receives this adapter, the position and the container. A tap is
                // therefore tied to the position the page was built for, which is the same index
                // used to load its banner above.
                imageView.setOnClickListener(new ItemClickListener(this, i, container));
                return ll_photo;
        }
    }
}
