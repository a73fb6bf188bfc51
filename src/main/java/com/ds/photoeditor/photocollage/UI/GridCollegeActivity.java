/*
 * Hosts the collage editor. onCreate reads the picked photo paths and wires the GridLayView with
 * its sticker handles, the piece tool list, and the sticker pager with its tabs. It builds the
 * layout choices for the photo count, applies the first, and posts GridCollegeTask jobs for panel
 * setup, a delayed step and photo loading once the view has its size. Tool panels share one slot
 * above the menu: showPanel and closePanel slide the panel and the menu and track the result in
 * openPanel. Filter, replace, crop and mask results come back through GridImageTask, callbacks and
 * onActivityResult, and reach the view through replaceBitmap or addSticker.
 */
package com.ds.photoeditor.photocollage.UI;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import actions.ActionHandler;
import ads.interstitial.InterstitialManager;
import align.AlignAction;
import app.album.IconItem;
import app.album.PhotoAdapter;
import app.album.ToolHost;
import app.collage.CollagePiece;
import app.collage2.BaseActivity;
import app.collage2.CollagePagerAdapter;
import app.collage2.FilterThumbnailLoadTask;
import app.collage2.GridCollegeTask;
import app.collage2.GridColorDialogListener;
import app.collage2.GridDialogClickListener;
import app.collage2.GridDismissListener;
import app.collage2.GridEventListener;
import app.collage2.GridExitListener;
import app.collage2.GridImageLoadCallback;
import app.collage2.GridImageTask;
import app.collage2.GridItemClickListener;
import app.collage2.GridOpenLinkListener;
import app.collage2.PieceSeekBarListener;
import app.tabs.IconTabAdapter;
import app.tabs.ImageReadyCallback;
import app.task.FolderScanTask;
import crop.CropCallback;
import grid.GridArea;
import iconevents.EditAction;
import iconevents.FlipAction;
import iconevents.TransformAction;
import level.pattern.ChanceFill;
import level.pattern.TileSwitchPattern;
import org.wysaid.nativePort.CGENativeLibrary;
import sticker.StickerAction;
import sticker.StickerDrawable;
import texteditor.TextEditorDialog;
import tiles.TilePattern;

import com.ds.photoeditor.photocollage.Module.FilterEffect.FilterListener;
import com.ds.photoeditor.photocollage.Module.Grid.GridLayView;
import com.ds.photoeditor.photocollage.Module.Sticker.adapter.RecyclerTabLayout;
import com.ds.photoeditor.photocollage.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Collage screen: the picked photos (KEY_DATA_RESULT) in a layout pattern, with layout, border,
 * filter, sticker, text, background and per-piece tools, and save.
 */
public class GridCollegeActivity extends BaseActivity implements ImageReadyCallback, FilterListener, ToolHost, CropCallback {
    public GridLayView collageView;
    public TilePattern puzzleLayout;
    public ArrayList<TilePattern> layouts;
    public ArrayList<String> imagePaths;
    /**
     * Screen width in pixels, read once in onCreate.
     */
    public int imageSize;
    public final List targets = new ArrayList();
    /**
     * The drawable of each piece at the moment the filter tool was opened, in piece order; cleared
     * when that panel closes or the filter tool is opened again.
     */
    public final ArrayList<BitmapDrawable> originalDrawables = new ArrayList<>();
    public final ArrayList filterBitmaps = new ArrayList();
    public RecyclerView filterRecyclerView;
    public View menuPanel;
    public View bottomPanel;
    public View toolbarLayout;
    public View layoutPanel;
    public View borderPanel;
    public View ratioPanel;
    public View filterPanel;
    public View stickerPanel;
    public View textPanel;
    public View backgroundPanel;
    public View adjustPanel;
    public View overlayPanel;
    // the panel slid up over the menu, or null
    public View openPanel;
    /**
     * Shown while a new sticker is being placed; its visibility is the first thing onBackPressed
     * checks.
     */
    public View hintView;
    public FrameLayout previewView;
    public SeekBar stickerSeekBar;
    public View loadingLayout;
    public int textColor = Color.WHITE;
    /**
     * The exit dialog, built anew each time a back press gets that far.
     */
    public Dialog overlayDialog;
    public int exitFlag;
    // ad block (GridCollegeTask default kind): outer block, custom promo, ad frame, label
    public FrameLayout adContainer;
    public LinearLayout customAdLayout;
    public FrameLayout adFrame;
    public TextView adLabel;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setFullScreen();
        setContentView(R.layout.activity_grid_college);
        imagePaths = getIntent().getStringArrayListExtra("KEY_DATA_RESULT");
        imageSize = getResources().getDisplayMetrics().widthPixels;
        collageView = (GridLayView) findViewById(R.id.grid_lay_view);
        previewView = (FrameLayout) findViewById(R.id.grid_preview);
        menuPanel = findViewById(R.id.grid_menu_panel);
        bottomPanel = findViewById(R.id.grid_bottom_panel);
        toolbarLayout = findViewById(R.id.grid_piece_tools);
        layoutPanel = findViewById(R.id.grid_layout_panel);
        borderPanel = findViewById(R.id.grid_border_panel);
        ratioPanel = findViewById(R.id.grid_ratio_panel);
        filterPanel = findViewById(R.id.grid_filter_panel);
        // The filter panel view is itself the RecyclerView of filter thumbnails.
        filterRecyclerView = (RecyclerView) filterPanel;
        stickerPanel = findViewById(R.id.grid_sticker_panel);
        textPanel = findViewById(R.id.grid_text_panel);
        backgroundPanel = findViewById(R.id.grid_background_panel);
        adjustPanel = findViewById(R.id.grid_adjust_panel);
        overlayPanel = findViewById(R.id.grid_overlay_panel);
        hintView = findViewById(R.id.grid_hint);
        // The hint is clickable while a sticker is being placed, and its listener is
        // GridDialogClickListener.
        hintView.setOnClickListener(new GridDialogClickListener(this));
        stickerSeekBar = (SeekBar) findViewById(R.id.grid_sticker_alpha);
        stickerSeekBar.setOnSeekBarChangeListener(new PieceSeekBarListener(this, 0));
        ((SeekBar) findViewById(R.id.sb_padding)).setOnSeekBarChangeListener(new PieceSeekBarListener(this, 1));
        ((SeekBar) findViewById(R.id.sb_radian)).setOnSeekBarChangeListener(new PieceSeekBarListener(this, 1));
        findViewById(R.id.grid_bg_color).setOnClickListener(new GridColorDialogListener(this));
        loadingLayout = findViewById(R.id.grid_loading);

        // sticker handles, as in the photo editor
        StickerAction removeIcon = new StickerAction(getDrawable(2131231110), 0, "REMOVE");
        removeIcon.iconEvent = new ActionHandler(5);
        StickerAction zoomIcon = new StickerAction(getDrawable(2131230977), 3, "ZOOM");
        zoomIcon.iconEvent = new TransformAction(5);
        StickerAction flipIcon = new StickerAction(getDrawable(2131230976), 1, "FLIP");
        flipIcon.iconEvent = new FlipAction(5);
        StickerAction editIcon = new StickerAction(getDrawable(2131230952), 1, "EDIT");
        editIcon.iconEvent = new EditAction(5);
        StickerAction alignIcon = new StickerAction(getDrawable(2131230945), 2, "ALIGN_HORIZONTALLY");
        alignIcon.iconEvent = new AlignAction();
        // Each handle pairs an icon with the action object run when it is tapped, and the list is
        // handed to the view in this order.
        collageView.setIcons(Arrays.asList(removeIcon, zoomIcon, flipIcon, editIcon, alignIcon));
        collageView.stickerListener = new GridEventListener(this);
        collageView.setOnClickListener(new GridItemClickListener(this));
        // Padding of 10 is stored before any pattern is applied, so the first layout's areas
        // already use it.
        collageView.setPiecePadding(10);

        // piece tools: replace, flip horizontal, flip vertical, rotate, crop, filter
        PhotoAdapter pieceTools = new PhotoAdapter(2);
        ArrayList tools = new ArrayList();
        tools.add(new IconItem(2131230967, 25, "Replace"));
        tools.add(new IconItem(2131230976, 23, "Flip H"));
        tools.add(new IconItem(2131230976, 24, "Flip V"));
        tools.add(new IconItem(2131230970, 22, "Rotate"));
        tools.add(new IconItem(2131230949, 7, "Crop"));
        tools.add(new IconItem(2131230955, 5, "Filter"));
        pieceTools.items = tools;
        pieceTools.activity = this;
        // The piece tools panel is itself the RecyclerView of tool icons.
        RecyclerView pieceToolList = (RecyclerView) toolbarLayout;
        pieceToolList.setLayoutManager(new LinearLayoutManager(0));
        pieceToolList.setAdapter(pieceTools);
        filterRecyclerView.setLayoutManager(new LinearLayoutManager(0));

        ViewPager viewPager = (ViewPager) findViewById(R.id.grid_sticker_pager);
        viewPager.setAdapter(new CollagePagerAdapter(this, 0));
        IconTabAdapter tabAdapter = new IconTabAdapter(viewPager, 0);
        // The tab adapter takes its items from the pager's adapter, so tabs and pages stay
        // index-aligned.
        tabAdapter.itemSource = tabAdapter.viewPager.getAdapter();
        tabAdapter.context = getApplicationContext();
        RecyclerTabLayout tabLayout = (RecyclerTabLayout) findViewById(R.id.grid_sticker_tabs);
        tabLayout.setUpWithAdapter(tabAdapter);
        // The next tab is selected once the page has scrolled more than halfway.
        tabLayout.setPositionThreshold(0.5f);

        // the layouts for this many photos; the first one is shown
        layouts = patternsFor(imagePaths.size());
        puzzleLayout = layouts.get(0);
        collageView.setPuzzleLayout(puzzleLayout);
        LinearLayout layoutList = (LinearLayout) findViewById(R.id.grid_layout_list);
        // Thumbnails are 56 dp square, which is 147 px at density 2.625.
        int thumbSize = (int) (56 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < layouts.size(); i++) {
            ImageView thumb = new ImageView(this);
            thumb.setImageBitmap(layoutThumb(layouts.get(i), thumbSize));
            // The tag is the pattern's index in layouts; OnItemClick treats an Integer tag as a
            // pattern choice.
            thumb.setTag(i);
            thumb.setPadding(8, 8, 8, 8);
            thumb.setOnClickListener(new GridItemClickListener(this));
            // 16 px extra leaves room for the 8 px padding on each side.
            layoutList.addView(thumb, new LinearLayout.LayoutParams(thumbSize + 16, thumbSize + 16));
        }

        CGENativeLibrary.setLoadImageCallback(new GridImageLoadCallback(this), null);

        // ad block by mediation source
        adContainer = (FrameLayout) findViewById(R.id.grid_ad_container);
        customAdLayout = (LinearLayout) findViewById(R.id.grid_custom_ad);
        adFrame = (FrameLayout) findViewById(R.id.grid_ad_frame);
        adLabel = (TextView) findViewById(R.id.grid_ad_label);
        // mediationSource is compared ignoring case, and any value other than these two hides the
        // whole ad block.
        if (InterstitialManager.mediationSource.equalsIgnoreCase("google")) {
            // Posted to the frame, so the task runs after that frame has been laid out.
            adFrame.post(new GridCollegeTask(this, 4));
        } else if (InterstitialManager.mediationSource.equalsIgnoreCase("custom")) {
            // A random promo from the splash screen's list is shown in place of an ad, with the ad
            // label hidden.
            showRandomPromo();
            adLabel.setVisibility(View.GONE);
        } else {
            adContainer.setVisibility(View.GONE);
        }

        // panels start hidden under the menu and show once moved away
        toolbarLayout.setAlpha(0.0f);
        layoutPanel.setAlpha(0.0f);
        borderPanel.setAlpha(0.0f);
        ratioPanel.setAlpha(0.0f);
        filterPanel.setAlpha(0.0f);
        stickerPanel.setAlpha(0.0f);
        textPanel.setAlpha(0.0f);
        backgroundPanel.setAlpha(0.0f);
        adjustPanel.setAlpha(0.0f);
        overlayPanel.setAlpha(0.0f);
        // Posted so it runs after the bottom panel has been laid out.
        bottomPanel.post(new GridCollegeTask(this, 1));
        // A second task runs a second after onCreate, on this thread's handler.
        new Handler().postDelayed(new GridCollegeTask(this, 2), 1000L);
        // photos load once the view has its size
        collageView.post(new GridCollegeTask(this, 0));
    }

    // Layouts with one area per photo (2 to 10), in the families of level.pattern.
    public static ArrayList<TilePattern> patternsFor(int count) {
        ArrayList<TilePattern> list = new ArrayList<>();
        int kind;
        int variants;
        // The count is clamped to 2 through 10, so one photo is offered the two-photo layouts and
        // twelve photos the single ten-photo one.
        switch (Math.max(2, Math.min(count, 10))) {
            case 2:
                for (int v = 0; v < 6; v++) {
                    ChanceFill fill = new ChanceFill(v);
                    // Every two-photo variant splits at the middle.
                    fill.splitRatio = 0.5f;
                    list.add(fill);
                }
                return list;
            // kind picks the TileSwitchPattern family and variants how many of it are listed; four
            // photos, for example, yield 8 patterns of kind 2.
            case 3: kind = 8; variants = 6; break;
            case 4: kind = 2; variants = 8; break;
            case 5: kind = 1; variants = 17; break;
            case 6: kind = 6; variants = 13; break;
            case 7: kind = 5; variants = 9; break;
            case 8: kind = 0; variants = 11; break;
            case 9: kind = 3; variants = 8; break;
            default:
                // Ten photos get exactly one pattern, variant 1 of kind 7.
                list.add(new TileSwitchPattern(1, 7));
                return list;
        }
        for (int v = 0; v < variants; v++) {
            list.add(new TileSwitchPattern(v, kind));
        }
        return list;
    }

    // A small picture of the pattern's areas.
    public static Bitmap layoutThumb(TilePattern pattern, int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.GRAY);
        // setBounds acts on the same pattern objects the collage uses, so each is sized to the
        // thumbnail here; setPuzzleLayout later sizes the chosen one to the view again through
        // layoutPieces.
        pattern.setBounds(new android.graphics.RectF(0.0f, 0.0f, size, size));
        for (GridArea area : pattern.areas) {
            // Each area is inset 2 px on every side, so neighbouring areas show white gaps between
            // them.
            canvas.drawRect(area.left + 2, area.top + 2, area.right - 2, area.bottom - 2, paint);
        }
        return bitmap;
    }

    public final void showRandomPromo() {
        ArrayList adList = SplashScreenActivity.adList;
        // With no promos, the whole ad block is hidden rather than shown empty.
        if (adList.isEmpty()) {
            adContainer.setVisibility(View.GONE);
            return;
        }
        // The chosen index is also given to the install button's listener, so it opens the same
        // item that is shown.
        int index = new Random().nextInt(adList.size());
        model.PhotoItem item = (model.PhotoItem) adList.get(index);
        com.bumptech.glide.Glide.getRetriever(this).get(this).load(item.icon).into((ImageView) findViewById(R.id.grid_ad_image));
        ((TextView) findViewById(R.id.grid_ad_title)).setText(item.name);
        findViewById(R.id.grid_ad_install).setOnClickListener(new GridOpenLinkListener(this, index));
        customAdLayout.setVisibility(View.VISIBLE);
    }

    public final void showLoading(boolean loading) {
        // touches are blocked while loading (16 is FLAG_NOT_TOUCHABLE)
        if (loading) {
            getWindow().setFlags(16, 16);
            loadingLayout.setVisibility(View.VISIBLE);
        } else {
            getWindow().clearFlags(16);
            loadingLayout.setVisibility(View.GONE);
        }
    }

    public void slideDown(View view) {
        // Slides the view one full height down out of its slot; slideUp plays the reverse. Both
        // start from fixed values, not from the view's current offset.
        ObjectAnimator.ofFloat(view, "translationY", new float[]{0.0f, (float) view.getHeight()}).start();
    }

    public void slideUp(View view) {
        ObjectAnimator.ofFloat(view, "translationY", new float[]{(float) view.getHeight(), 0.0f}).start();
    }

    public final void showPanel(View panel) {
        // Only one panel is up at a time: the open panel, or the menu when none is open, slides
        // away before the new one comes up.
        if (openPanel != null) {
            slideDown(openPanel);
        } else {
            slideDown(menuPanel);
        }
        slideUp(panel);
        openPanel = panel;
    }

    public final void closePanel() {
        // Leaving the filter panel drops the captured drawables and gives back piece editing and
        // touch. Callers check that a panel is open before calling.
        if (openPanel == filterPanel) {
            originalDrawables.clear();
            collageView.setEditable(true);
            collageView.setTouchEnable(true);
        }
        slideDown(openPanel);
        slideUp(menuPanel);
        openPanel = null;
    }

    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        if (hintView.getVisibility() == View.VISIBLE) {
            // a sticker was being placed: the tools come back
            hintView.setVisibility(View.GONE);
            slideUp(bottomPanel);
            return;
        }
        if (openPanel != null) {
            closePanel();
            return;
        }
        // exit dialog: exit finishes, cancel stays
        overlayDialog = new Dialog(this, R.style.DialogSlideAnim);
        overlayDialog.requestWindowFeature(1);
        overlayDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        overlayDialog.setContentView(2131558471);
        overlayDialog.findViewById(2131361956).setOnClickListener(new GridDismissListener(this));
        overlayDialog.findViewById(2131361958).setOnClickListener(new GridExitListener(this));
        overlayDialog.show();
    }

    public void OnItemClick(View view) {
        // One handler serves the collage view, the layout thumbnails and the tool buttons, told
        // apart in that order: the view itself, an Integer tag, then the view id.
        if (view == collageView) {
            // a tapped piece opens the piece tools, an empty tap closes them
            if (collageView.getHandlingPiece() != null) {
                // Skipped when the tools are already up, so repeated taps on pieces do not replay
                // the slide.
                if (openPanel != toolbarLayout) {
                    showPanel(toolbarLayout);
                }
            } else if (openPanel == toolbarLayout) {
                closePanel();
            }
            return;
        }
        if (view.getTag() instanceof Integer) {
            // Switching pattern keeps the photos: setPuzzleLayout re-binds them by index and drops
            // any beyond the new area count.
            puzzleLayout = layouts.get((Integer) view.getTag());
            collageView.setPuzzleLayout(puzzleLayout);
            return;
        }
        int id = view.getId();
        if (id == R.id.grid_tool_layout) {
            showPanel(layoutPanel);
        } else if (id == R.id.grid_tool_border) {
            showPanel(borderPanel);
        } else if (id == R.id.grid_tool_sticker) {
            showPanel(stickerPanel);
        } else if (id == R.id.grid_tool_background) {
            showPanel(backgroundPanel);
        } else if (id == R.id.grid_tool_filter) {
            // With no pieces yet there is nothing to filter, so the button does nothing.
            if (collageView.getPuzzlePieces().isEmpty()) {
                return;
            }
            if (openPanel != null) {
                closePanel();
            }
            // filters are applied to the photos as they are now
            originalDrawables.clear();
            for (Object piece : collageView.getPuzzlePieces()) {
                // The cast needs every piece drawable to be a BitmapDrawable, which is what
                // GridLayView's addImage and replaceBitmap create.
                originalDrawables.add((BitmapDrawable) ((CollagePiece) piece).drawable);
            }
            // openPanel is set here without showPanel, so a later closePanel treats the filter
            // strip as the open panel and restores editing.
            openPanel = filterPanel;
            new FilterThumbnailLoadTask(this).execute(new Void[0]);
        } else if (id == R.id.grid_tool_addpic) {
            // The task is run directly on this thread rather than posted.
            new GridCollegeTask(this, 3).run();
        } else if (id == R.id.grid_bg_blur) {
            CollagePiece piece = collageView.getHandlingPiece();
            // Falls back to the first piece when none is selected.
            if (piece == null && !collageView.getPuzzlePieces().isEmpty()) {
                piece = (CollagePiece) collageView.getPuzzlePieces().get(0);
            }
            if (piece != null) {
                new FolderScanTask(this, piece).execute(new Void[0]);
            }
        }
    }

    public void AddNewText(View view) {
        // Any selected sticker is deselected before the text dialog opens; the dialog reports back
        // through a GridEventListener.
        collageView.setHandlingSticker(null);
        TextEditorDialog.showDialog(this).textListener = new GridEventListener(this);
    }

    public void SaveBitmap(View view) {
        collageView.setHandlingSticker(null);
        // Selection and border are cleared so they are left out of the saved picture, since draw
        // below captures the view as it draws now.
        collageView.photoEditState = null;
        collageView.showBorder = false;
        // with no piece handled, the piece tools close as after an empty tap
        OnItemClick(collageView);
        int w = collageView.getWidth();
        int h = collageView.getHeight();
        // A view that has not been measured has nothing to capture.
        if (w == 0 || h == 0) {
            return;
        }
        // the background (colour or blur) and the collage over it
        Bitmap base = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Drawable background = previewView.getBackground();
        if (background != null) {
            // The background is sized to the collage view, not the preview frame, so both layers
            // line up pixel for pixel.
            background.setBounds(0, 0, w, h);
            background.draw(new Canvas(base));
        }
        Bitmap overlay = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Runs the view's full draw pass into the second bitmap; GridImageTask kind 2 receives the
        // background first and the collage second.
        collageView.draw(new Canvas(overlay));
        new GridImageTask(this, 2).execute(new Bitmap[]{base, overlay});
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // replace: the picked photo goes to the handled piece
        if (requestCode == 233 && resultCode == -1 && intent != null) {
            // Only the first returned path is used, and it goes to GridImageTask kind 1.
            new GridImageTask(this, 1).execute(new String[]{intent.getStringArrayListExtra("SELECTED_PHOTOS").get(0)});
        }
        if (requestCode == 1 && resultCode == -1 && intent != null) {
            Uri data = intent.getData();
            // The "_data" column gives a file path for the picked content, and the mask screen is
            // started with that path.
            Cursor query = data != null ? getContentResolver().query(data, new String[]{"_data"}, null, null, null) : null;
            if (query != null && query.moveToFirst()) {
                String path = query.getString(query.getColumnIndex("_data"));
                query.close();
                Intent mask = new Intent(this, MaskActivity.class);
                mask.putExtra("picPath", path);
                mask.putExtra("fromCollage", true);
                startActivityForResult(mask, 1001);
            } else {
                Toast.makeText(this, "No Image Found", Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == 1001 && resultCode == -1) {
            // The mask screen leaves its output in the static MaskActivity.resultBitmap, which is
            // added here as a sticker.
            onBitmapReady(MaskActivity.resultBitmap);
        }
    }

    @Override
    public final void onFilterSelected(String config) {
        // The config string comes from a tapped filter thumbnail and is handed to GridImageTask
        // kind 0.
        new GridImageTask(this, 0).execute(new String[]{config});
    }

    // crop and the piece filter dialog: the result replaces the handled piece's photo
    @Override
    public final void onImageEdited(Bitmap bitmap) {
        collageView.replaceBitmap(bitmap);
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        // The bitmap becomes a sticker; the bottom tools slide away and the hint stays up until
        // back is pressed or the hint's listener acts.
        collageView.addSticker(new StickerDrawable(new BitmapDrawable(getResources(), bitmap)));
        slideDown(bottomPanel);
        hintView.setVisibility(View.VISIBLE);
    }
}
