/*
 * Runs a one-photo editor screen. It loads a picture, the user picks one tool at a time from a
 * horizontal tool list, and that tool's panels slide in over the PhotoEditorView. currentMode
 * holds the chosen tool. onToolChosen and onBackPressed both map it through
 * TypeSwitchMap.ordinalMap, so a case number means the same tool in both methods. The apply and
 * cancel buttons in onClick, and Back, normally end in mode 1 with the slider panel showing. Brush
 * work goes through a BrushController built in onCreate, which ties the editor view, its brush
 * canvas and its GL filter view together. Heavier steps run in PicEditTask and related tasks that
 * receive this activity.
 */
package com.ds.photoeditor.photocollage.UI;

import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;

import picker.ModeListener;

import app.editor.menu.EditorMenuListener;

import brush.BrushController;
import brush.BrushChangeListener;
import brush.LayerCanvasView;
import brush.LayerEditListener;
import brush.LayerItem;
import brush.MagicBrush;

import app.album.PhotoAdapter;
import app.album.ToolChoiceListener;
import app.album.TitledIcon;

import app.collage2.AssetImageLoader;
import app.collage2.BaseActivity;
import app.collage2.BrushSeekBarListener;
import app.collage2.TypeSwitchMap;
import app.collage2.CloseDialogClickListener;
import app.collage2.CollagePagerAdapter;
import app.collage2.ColorBlurBrushClickListener;
import app.collage2.ColorBrushClickListener;
import app.collage2.EditorTask;
import app.collage2.ExitClickListener;
import app.collage2.MagicBrushClickListener;
import app.collage2.MultiModeTouchListener;
import app.collage2.OpenPromoLinkListener;
import app.collage2.OpenTextClickListener;
import app.collage2.PicEditBackListener;
import app.collage2.PicEditDialogListener;
import app.collage2.PicEditEraseBrushListener;
import app.collage2.PicEditFilterLoadTask;
import app.collage2.PicEditOverlayLoadTask;
import app.collage2.PicEditSaveListener;
import app.collage2.PicEditTask;
import app.collage2.SketchBackgroundClickListener;
import app.collage2.SketchClickListener;
import app.collage2.SplashFilterTask;
import app.collage2.StickerEditListener;

import app.tabs.IconTabAdapter;
import app.tabs.ImageReadyCallback;

import ads.interstitial.InterstitialManager;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ds.photoeditor.photocollage.Module.FilterEffect.FilterListener;
import com.ds.photoeditor.photocollage.Module.Sticker.adapter.RecyclerTabLayout;
import com.ds.photoeditor.photocollage.Photoeditor.PhotoEditorView;

import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.Stack;

import texteditor.TextEditorDialog;

import org.wysaid.nativePort.CGENativeLibrary;

import crop.CropCallback;
import crop.CropFragment;

import brushlist.BrushColorListener;
import brushlist.BrushToolAdapter;
import brushlist.MagicBrushAdapter;
import brushlist.ToolSelectListener;

import org.wysaid.view.ImageGLSurfaceView;

import utils.ExifBitmapHelper;

import utils.ScreenUtil;

import permission.PermissionResultListener;

import adjust.FilterItem;

import filters.FilterAdapter;

import model.PhotoItem;

import actions.ActionHandler;

import iconevents.EditAction;
import iconevents.FlipAction;
import iconevents.TransformAction;

import align.AlignAction;

import sticker.StickerAction;
import sticker.StickerDrawable;

import splash.ColorSplashDialog;

import toolbar.ToolbarClickListener;

/**
 * The activity implements many listener interfaces so it can hand itself to its collaborators as
 * the callback. It is passed to FilterAdapter, BrushToolAdapter, the tool list adapter,
 * CropFragment.callback and brushController.editListener.
 */
public class PicEditActivity extends BaseActivity implements LayerEditListener, View.OnClickListener, ImageReadyCallback,
        CropCallback, ToolSelectListener,
        BrushColorListener, PermissionResultListener, EditorMenuListener,
        ToolbarClickListener, ToolChoiceListener, FilterListener, ModeListener {
    public FrameLayout adContainer;
    public ImageView addPictureButton;
    public ImageView addTextButton;
    public ConstraintLayout stickerPanel;
    public ConstraintLayout textPanel;
    public ConstraintLayout stickerTopPanel;
    public SeekBar adjustSeekBar;

    public SeekBar overlaySeekBar;
    public SeekBar stickerOpacitySeekBar;
    public ImageView compareAdjustButton;
    public ConstraintLayout topPanelSecond;
    public TextView colorTab;
    public TextView blurTab;
    public TextView brushTab;
    public ImageView toolIcon;
    public ImageView redoButton;
    public ImageView undoButton;
    /**
     * Starts at 1, the value every mode-leaving path writes back. onBackPressed returns at once
     * when it is 0.
     */
    public int currentMode = 1;
    public RecyclerView brushToolList;
    public RecyclerView magicBrushList;

    public SeekBar brushSizeSeekBar;
    public SeekBar eraseSizeSeekBar;
    public TextView eraseLabel;
    public TextView brushLabel;
    public PhotoEditorView editorView;

    public FilterAdapter filterAdapter;
    public ImageView compareFilterButton;
    public ImageView compareOverlayButton;
    public ConstraintLayout filterSeekPanel;
    public BrushController brushController;
    /**
     * Emptied in place when Back leaves the filter tool, and filterList is then notified. Because
     * the field is final, the list is cleared and never replaced.
     */
    public final ArrayList filterItems = new ArrayList();
    /**
     * Plays the same role for the overlay tool. Back clears it and then notifies overlayList's
     * adapter.
     */
    public final ArrayList effectItems = new ArrayList();
    public ConstraintLayout topPanel;

    public ConstraintLayout sliderPanel;
    public RecyclerView toolList;
    public RecyclerView filterList;
    public RecyclerView overlayList;
    public RecyclerView adjustList;
    public ConstraintLayout mainToolsPanel;
    public SeekBar filterIntensitySeekBar;
    public ConstraintLayout filterPanel;
    public ConstraintLayout overlayPanel;
    public ConstraintLayout overlaySeekPanel;
    public RelativeLayout loadingOverlay;
    public LinearLayout bottomBar;
    public RelativeLayout contentLayout;
    /**
     * Holds the most recently built dialog, either the exit dialog or the sketch dialog. Each new
     * dialog overwrites the reference, and the click listeners that receive this activity can
     * reach the dialog through it.
     */
    public Dialog activeDialog;
    public ConstraintLayout secondaryToolPanel;
    public ConstraintLayout brushOptionsPanel;
    /**
     * Built once in the constructor and registered with CGENativeLibrary in onCreate as the
     * library's image-load callback.
     */
    public final AssetImageLoader imageLoadCallback;
    /**
     * Decides what onActivityResult does with an image picked under request code 1. A value of 1
     * forwards the file path to MaskActivity; a value of 0 only shows a toast. The field starts at
     * 0, and onToolChosen sets it to 1 in its add-picture case.
     */
    public int pendingAction;
    /**
     * Created in the constructor with its item list, and attached to toolList in onCreate once the
     * views exist.
     */
    public final PhotoAdapter toolAdapter;
    /**
     * One instance is shared as the touch listener of all three compare buttons: adjust, filter
     * and overlay.
     */
    public final MultiModeTouchListener touchListener;
    public FrameLayout adBannerContainer;
    public LinearLayout promoLayout;
    public ImageView promoImage;
    public TextView promoNoticeText;
    public TextView promoTitle;

    /**
     * The constructor runs before onCreate, so it builds only objects that need no views. It
     * creates thirteen tool entries, each holding an icon resource, an int and a label, and the
     * thirteen ints are all distinct. The adapter receives its item list and this activity by
     * direct field assignment.
     */
    public PicEditActivity() {
        PhotoAdapter photoAdapter = new PhotoAdapter(0);
        ArrayList list = new ArrayList();
        photoAdapter.items = list;
        photoAdapter.activity = this;
        list.add(new TitledIcon(2131230949, 7, "Crop"));
        list.add(new TitledIcon(2131230939, 9, "Adjust"));
        list.add(new TitledIcon(2131230955, 5, "Filter"));
        list.add(new TitledIcon(2131230965, 10, "Overlay"));
        list.add(new TitledIcon(2131230979, 8, "Sticker"));
        list.add(new TitledIcon(2131230980, 3, "Text"));
        list.add(new TitledIcon(2131230957, 11, "Fit"));
        list.add(new TitledIcon(2131230942, 13, "Blur"));
        list.add(new TitledIcon(2131230975, 12, "Splash"));
        list.add(new TitledIcon(2131230966, 2, "Brush"));
        list.add(new TitledIcon(2131231008, 14, "Mosaic"));
        // AddPic and Sketch use the same icon resource and differ only in their int and label.
        list.add(new TitledIcon(2131230967, 16, "AddPic"));
        list.add(new TitledIcon(2131230967, 17, "Sketch"));
        toolAdapter = photoAdapter;
        imageLoadCallback = new AssetImageLoader(this);
        touchListener = new MultiModeTouchListener(this, 0);
        pendingAction = 0;
    }

    /**
     * Picks one random entry of SplashScreenActivity.adList. The same index feeds the icon, the
     * title and the click listener, so all three describe one entry. With three entries,
     * nextInt(3) returns 0, 1 or 2. An empty list hides promoLayout instead, which also avoids
     * nextInt(0), since Random throws on a bound of zero.
     */
    public final void showRandomPromo() {
        ArrayList photoItems = SplashScreenActivity.adList;
        if (!photoItems.isEmpty()) {
            int nextInt = new Random().nextInt(photoItems.size());
            com.bumptech.glide.Glide.getRetriever(this).get(this).load(((PhotoItem) photoItems.get(nextInt)).icon).into(promoImage);
            promoTitle.setText(((PhotoItem) photoItems.get(nextInt)).name);
            // The click target is looked up by id on every call, and its listener receives the
            // chosen index so it can open that same entry.
            findViewById(2131362200).setOnClickListener(new OpenPromoLinkListener(this, nextInt));
            return;
        }
        promoLayout.setVisibility(View.GONE);
    }

    /**
     * Switches the brush panel to the plain color brush. It shows the size bar and the color list
     * with the first color selected, hides the eraser and magic controls, and highlights colorTab
     * while clearing brushTab and blurTab. It then sets canvas draw mode 1, turns drawing on and
     * resets the size to 20. ShowColorBlurBrush and ShowMagicBrush follow the same pattern with
     * modes 2 and 3.
     */
    public final void showBrushControls() {
        brushSizeSeekBar.setVisibility(View.VISIBLE);
        brushLabel.setVisibility(View.VISIBLE);
        brushToolList.setVisibility(View.VISIBLE);
        brushToolList.scrollToPosition(0);
        // Resetting selectedIndex alone does not redraw the rows. notifyDataSetChanged moves the
        // highlight to item 0, and both steps are skipped while the list has no adapter.
        BrushToolAdapter adapter = (BrushToolAdapter) brushToolList.getAdapter();
        if (adapter != null) {
            adapter.selectedIndex = 0;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        eraseSizeSeekBar.setVisibility(View.GONE);
        eraseLabel.setVisibility(View.GONE);
        magicBrushList.setVisibility(View.GONE);
        toolIcon.setImageResource(2131230902);
        brushTab.setBackgroundResource(0);
        brushTab.setTextColor(ContextCompat.getColor(this, 2131099904));
        colorTab.setBackground(ContextCompat.getDrawable(this, 2131230841));
        colorTab.setTextColor(ContextCompat.getColor(this, 2131099707));
        blurTab.setBackgroundResource(0);
        blurTab.setTextColor(ContextCompat.getColor(this, 2131099904));
        ((LayerCanvasView) brushController.brushDrawingView).setDrawMode(1);
        BrushController controller = this.brushController;
        controller.setBrushDrawingMode(true);
        // A SeekBar fires its change listener (BrushSeekBarListener index 1) on a programmatic
        // setProgress only when the value actually changes. If the bar already shows 20, no
        // callback runs.
        brushSizeSeekBar.setProgress(20);
    }

    /**
     * Builds a new exit dialog on every call and stores it in activeDialog before showing it, so
     * its two button listeners can reach it through the activity.
     */
    public final void showExitDialog() {
        Dialog dialog = new Dialog(this, 2131952142);
        this.activeDialog = dialog;
        // A value of 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView,
        // which is why it comes first. ColorDrawable(0) makes the window background fully
        // transparent, so only the layout's own shapes show.
        dialog.requestWindowFeature(1);
        this.activeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.activeDialog.setContentView(2131558471);
        this.activeDialog.findViewById(2131361956).setOnClickListener(new CloseDialogClickListener(this));
        this.activeDialog.findViewById(2131361958).setOnClickListener(new ExitClickListener(this));
        this.activeDialog.show();
    }

    /**
     * Each call with true needs a later call with false. The window flag and the overlay's
     * visibility change together, so they stay in step.
     */
    public final void setLoadingVisible(boolean z) {
        View view;
        int visibility;
        // While loading, touches on the window are blocked
        if (z) {
            // Flag value 16 is WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE. The same value is
            // cleared in the else branch.
            getWindow().setFlags(16, 16);
            view = this.loadingOverlay;
            visibility = View.VISIBLE;
        } else {
            getWindow().clearFlags(16);
            view = this.loadingOverlay;
            visibility = View.GONE;
        }
        view.setVisibility(visibility);
    }

    public final void showSliderPanel() {
        this.sliderPanel.setVisibility(View.VISIBLE);
    }

    public final void hideSliderPanel() {
        this.sliderPanel.setVisibility(View.GONE);
    }

    /**
     * Visibility 0 is VISIBLE and 8 is GONE. The header of the brush mode (three tabs, tool icon,
     * undo and redo) is shown or hidden as one group.
     */
    public final void setToolIconsVisible(boolean z) {
        int i = 0;
        if (!z) {
            i = 8;
        }
        colorTab.setVisibility(i);
        brushTab.setVisibility(i);
        blurTab.setVisibility(i);
        toolIcon.setVisibility(i);
        undoButton.setVisibility(i);
        redoButton.setVisibility(i);
    }

    /**
     * Posts to editorView's queue, so the task runs on the UI thread at least 300 ms later. Each
     * call queues its own task, and none is cancelled, so calling twice runs the task twice.
     */
    public final void refreshEditor() {
        editorView.postDelayed(new EditorTask(this, 2), 300L);
    }

    /**
     * Drops any sticker selection first. The dialog's result goes to a StickerEditListener, the
     * same type that onCreate installs as editorView.stickerListener.
     */
    public void OpenTextFragment(View view) {
        editorView.setHandlingSticker(null);
        TextEditorDialog textEditorDialog = TextEditorDialog.showDialog(this);
        textEditorDialog.textListener = new StickerEditListener(this);
    }


    /**
     * Blur brush: the same panel layout as the color brush, but blurTab is highlighted and the
     * canvas gets draw mode 2. The brush size is again reset to 20.
     */
    public void ShowColorBlurBrush(View view) {
        brushSizeSeekBar.setVisibility(View.VISIBLE);
        brushLabel.setVisibility(View.VISIBLE);
        brushToolList.setVisibility(View.VISIBLE);
        BrushToolAdapter brushToolAdapter = (BrushToolAdapter) brushToolList.getAdapter();
        if (brushToolAdapter != null) {
            brushToolAdapter.selectedIndex = 0;
        }
        brushToolList.scrollToPosition(0);
        if (brushToolAdapter != null) {
            brushToolAdapter.notifyDataSetChanged();
        }
        eraseSizeSeekBar.setVisibility(View.GONE);
        eraseLabel.setVisibility(View.GONE);
        magicBrushList.setVisibility(View.GONE);
        toolIcon.setImageResource(2131230902);
        brushTab.setBackgroundResource(0);
        brushTab.setTextColor(ContextCompat.getColor(this, 2131099904));
        colorTab.setBackgroundResource(0);
        colorTab.setTextColor(ContextCompat.getColor(this, 2131099904));
        blurTab.setBackground(ContextCompat.getDrawable(this, 2131230841));
        blurTab.setTextColor(ContextCompat.getColor(this, 2131099707));
        ((LayerCanvasView) brushController.brushDrawingView).setDrawMode(2);
        BrushController controller = this.brushController;
        controller.setBrushDrawingMode(true);
        brushSizeSeekBar.setProgress(20);
    }

    /**
     * Eraser: hides the brush size bar and the color list and shows the separate eraser size bar.
     * All three tabs lose their highlight because none of them is active. toolIcon switches to its
     * second image resource, and the eraser size is reset to 20 through its own listener (index
     * 0).
     */
    public void ShowEraseBrush(View view) {
        brushSizeSeekBar.setVisibility(View.GONE);
        brushLabel.setVisibility(View.GONE);
        brushToolList.setVisibility(View.GONE);
        eraseSizeSeekBar.setVisibility(View.VISIBLE);
        eraseLabel.setVisibility(View.VISIBLE);
        magicBrushList.setVisibility(View.GONE);
        brushLabel.setVisibility(View.GONE);
        colorTab.setBackgroundResource(0);
        colorTab.setTextColor(ContextCompat.getColor(this, 2131099904));
        brushTab.setBackgroundResource(0);
        brushTab.setTextColor(ContextCompat.getColor(this, 2131099904));
        blurTab.setBackgroundResource(0);
        blurTab.setTextColor(ContextCompat.getColor(this, 2131099904));
        toolIcon.setImageResource(2131230903);
        BrushController controller = this.brushController;
        controller.enableEraser();
        eraseSizeSeekBar.setProgress(20);
    }

    /**
     * Magic brush: reloads the brush list with MagicBrushAdapter.loadBrushes and takes element 0
     * as the starting brush, so that list must not be empty. The list's selection is reset to 0
     * afterwards so the highlight matches the brush in use.
     */
    public void ShowMagicBrush(View view) {
        brushSizeSeekBar.setVisibility(View.VISIBLE);
        brushLabel.setVisibility(View.VISIBLE);
        brushToolList.setVisibility(View.GONE);
        eraseSizeSeekBar.setVisibility(View.GONE);
        eraseLabel.setVisibility(View.GONE);
        magicBrushList.setVisibility(View.VISIBLE);
        toolIcon.setImageResource(2131230902);
        brushTab.setBackground(ContextCompat.getDrawable(this, 2131230841));
        brushTab.setTextColor(ContextCompat.getColor(this, 2131099707));
        colorTab.setBackgroundResource(0);
        colorTab.setTextColor(ContextCompat.getColor(this, 2131099904));
        blurTab.setBackgroundResource(0);
        blurTab.setTextColor(ContextCompat.getColor(this, 2131099904));
        BrushController controller = this.brushController;
        MagicBrush magicBrush = (MagicBrush) MagicBrushAdapter.loadBrushes(getApplicationContext()).get(0);
        ((LayerCanvasView) controller.brushDrawingView).setCurrentMagicBrush(magicBrush);
        BrushController controller2 = this.brushController;
        LayerCanvasView layerCanvasView = (LayerCanvasView) controller2.brushDrawingView;
        // Draw mode 3 is set on the same canvas that just received the magic brush, and only then
        // is drawing switched on.
        layerCanvasView.setDrawMode(3);
        controller2.setBrushDrawingMode(true);
        MagicBrushAdapter adapter = (MagicBrushAdapter) magicBrushList.getAdapter();
        if (adapter != null) {
            adapter.selectedIndex = 0;
        }
        magicBrushList.scrollToPosition(0);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Handles three request codes independently: 123 replaces the main image, 1 delivers a picked
     * image path, and 1001 returns a mask result. A result code of -1 is Activity.RESULT_OK.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        Bitmap bitmap = null;
        // For request 123, any result other than RESULT_OK ends this screen through finish().
        if (i == 123) {
            if (i2 == -1) {
                try {
                    // The scale factor is the larger of the two side ratios, so the longer side
                    // lands on 1280. Example: 4000x3000 gives max(3.125, 2.34375) = 3.125 and a
                    // 1280x960 bitmap. For 1000x800 the factor is 0.78, which is not above 1, so
                    // the bitmap is kept as decoded.
                    InputStream openInputStream = getContentResolver().openInputStream(intent.getData());
                    Bitmap decodeStream = BitmapFactory.decodeStream(openInputStream);
                    openInputStream.close();
                    float width = decodeStream.getWidth();
                    float height = decodeStream.getHeight();
                    // Scale down so that neither side exceeds 1280 px
                    float max = Math.max(width / 1280.0f, height / 1280.0f);
                    if (max > 1.0f) {
                        decodeStream = Bitmap.createScaledBitmap(decodeStream, (int) (width / max), (int) (height / max), false);
                    }
                    // The orientation is read from a second stream, as decoding used up the first.
                    int orientation;
                    try (InputStream exifStream = getContentResolver().openInputStream(intent.getData())) {
                        orientation = new ExifInterface(exifStream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    }
                    Bitmap rotated = ExifBitmapHelper.rotateBitmap(decodeStream, orientation);
                    // The scaled bitmap is recycled only when rotation produced a new one. When
                    // rotateBitmap returns its input unchanged, recycling it would destroy the
                    // image passed to the editor.
                    if (rotated != decodeStream) {
                        decodeStream.recycle();
                        bitmap = rotated;
                    } else {
                        bitmap = decodeStream;
                    }
                    // The editor is refreshed after a 300 ms delay through refreshEditor, not at
                    // once.
                    this.editorView.setImageSource(bitmap);
                    refreshEditor();
                } catch (Exception e) {
                    e.printStackTrace();
                    // A single Toast is shared through AppHelper and tied to its owner by a weak
                    // reference. It is rebuilt whenever there is no owner or the owner is a
                    // different activity. It is shown only while the referenced activity is still
                    // alive.
                    Reference toastOwner = utils.AppHelper.toastOwner;
                    if (toastOwner == null || toastOwner.get() != this) {
                        (utils.AppHelper.toast = Toast.makeText((Context) (utils.AppHelper.toastOwner = new WeakReference(this)).get(), "", Toast.LENGTH_LONG)).setDuration(Toast.LENGTH_LONG);
                    }
                    if (utils.AppHelper.toastOwner.get() != null) {
                        Toast toast = utils.AppHelper.toast;
                        if (toast != null) {
                            toast.setText("Error: Can not open image");
                            utils.AppHelper.toast.show();
                        }
                    }
                }
            } else {
                finish();
            }
        }
        // Request 1 reads the "_data" column of the returned content URI to get a file path. A
        // null URI or a null cursor shows "No Image Found" instead.
        if (i == 1 && i2 == -1 && intent != null) {
            Uri data = intent.getData();
            Cursor query = data != null ? getContentResolver().query(data, new String[]{"_data"}, null, null, null) : null;
            if (query != null) {
                query.moveToFirst();
                String string = query.getString(query.getColumnIndex(new String[]{"_data"}[0]));
                int pending = pendingAction;
                if (pending == 1) {
                    Intent intent2 = new Intent(this, MaskActivity.class);
                    intent2.putExtra("picPath", string);
                    intent2.putExtra("fromCollage", false);
                    // MaskActivity reports back under request 1001, which the next branch handles.
                    startActivityForResult(intent2, 1001);
                } else if (pending == 0) {
                    Toast.makeText(this, "Set Image Here", Toast.LENGTH_SHORT).show();
                }
                query.close();
            } else {
                Toast.makeText(this, "No Image Found", Toast.LENGTH_SHORT).show();
            }
        }
        if (i == 1001 && i2 == -1) {
            Toast.makeText(this, "Done Select Mask", Toast.LENGTH_SHORT).show();
            // The mask result is read from a static field of MaskActivity, not from the intent. It
            // is added as a new sticker with the editor unlocked and the add-picture button shown.
            Bitmap bitmap2 = MaskActivity.resultBitmap;
            // These panel moves match the sticker case of onToolChosen, so the sticker panels are
            // up while the new sticker is on the unlocked editor.
            this.editorView.setLocked(false);
            slideDown(this.toolList);
            slideUp(this.stickerPanel);
            slideUp(this.stickerTopPanel);
            this.editorView.addSticker(new StickerDrawable(new BitmapDrawable(getResources(), bitmap2)));
            slideDown(this.bottomBar);
            this.addPictureButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Back ends the current tool. Most tools undo their preview and return to mode 1. Some tools
     * open the exit dialog, and the rest fall through to BaseActivity. Every path goes through the
     * same ordinalMap lookup as onToolChosen.
     */
    @Override
    public final void onBackPressed() {
        int i = this.currentMode;
        if (i == 0) {
            return;
        }
        try {
            switch (TypeSwitchMap.ordinalMap[util.ResourceArrayHelper.toIndex(i)]) {
                // Leaves brush mode. It hides the brush panels, turns drawing off, puts the
                // content layout's constraints back, and ends brush mode on the controller.
                case 1:
                    slideDown(this.topPanelSecond);
                    slideDown(this.brushOptionsPanel);
                    slideUp(this.toolList);
                    this.sliderPanel.setVisibility(View.VISIBLE);
                    this.undoButton.setVisibility(View.GONE);
                    this.redoButton.setVisibility(View.GONE);
                    this.toolIcon.setVisibility(View.GONE);
                    this.brushController.setBrushDrawingMode(false);
                    // ConstraintSet side constants are 1 LEFT, 2 RIGHT, 3 TOP and 4 BOTTOM. This
                    // layout differs from the one in onToolChosen only in the bottom anchor, which
                    // goes back to the top of toolList.
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(this.mainToolsPanel);
                    // On layouts that are not compact, the content is pushed 50 dp below the top
                    // of mainToolsPanel; compact layouts use no margin.
                    if (!ScreenUtil.isCompactLayout(getApplicationContext())) {
                        constraintSet.connect(this.contentLayout.getId(), 3, this.mainToolsPanel.getId(), 3, ExifBitmapHelper.dpToPx(getApplicationContext(), 50));
                    } else {
                        constraintSet.connect(this.contentLayout.getId(), 3, this.mainToolsPanel.getId(), 3, 0);
                    }
                    constraintSet.connect(this.contentLayout.getId(), 1, this.mainToolsPanel.getId(), 1, 0);
                    constraintSet.connect(this.contentLayout.getId(), 4, this.toolList.getId(), 3, 0);
                    constraintSet.connect(this.contentLayout.getId(), 2, this.mainToolsPanel.getId(), 2, 0);
                    constraintSet.applyTo(this.mainToolsPanel);
                    brushController.exitBrushMode();
                    showSliderPanel();
                    this.currentMode = 1;
                    refreshEditor();
                    return;
                // Leaving the text tool discards every sticker on the editor, including text added
                // in this visit, and locks the editor again.
                case 2:
                    if (!this.editorView.getStickers().isEmpty()) {
                        this.editorView.getStickers().clear();
                        this.editorView.setHandlingSticker(null);
                    }
                    slideDown(this.textPanel);
                    this.addTextButton.setVisibility(View.GONE);
                    this.editorView.setHandlingSticker(null);
                    slideUp(this.toolList);
                    this.editorView.setLocked(true);
                    showSliderPanel();
                    this.currentMode = 1;
                    return;
                // An empty effect string drops the adjust preview. The apply button in onClick
                // takes a different path and keeps it by running PicEditTask mode 2.
                case 3:
                    ((PhotoEditorView) this.brushController.parentView).setFilterEffect("");
                    this.compareAdjustButton.setVisibility(View.GONE);
                    slideDown(this.topPanel);
                    slideDown(this.secondaryToolPanel);
                    slideUp(this.toolList);
                    showSliderPanel();
                    this.currentMode = 1;
                    return;
                // Leaving this mode clears both the filter effect and the filterItems list, then
                // refreshes filterList so it shows the emptied list.
                case 4:
                    slideDown(this.filterSeekPanel);
                    slideDown(this.filterPanel);
                    slideUp(this.toolList);
                    showSliderPanel();
                    ((PhotoEditorView) this.brushController.parentView).setFilterEffect("");
                    this.compareFilterButton.setVisibility(View.GONE);
                    this.filterItems.clear();
                    if (this.filterList.getAdapter() != null) {
                        this.filterList.getAdapter().notifyDataSetChanged();
                    }
                    this.currentMode = 1;
                    return;
                // Back has three steps in this mode. With no stickers it closes the sticker
                // panels. With stickers but no add-picture button it first brings that button back.
                // With the add-picture button already showing it discards the stickers and closes.
                case 5:
                    if (this.editorView.getStickers().size() <= 0) {
                        slideUp(this.bottomBar);
                        slideDown(this.stickerPanel);
                        slideDown(this.stickerTopPanel);
                        this.addPictureButton.setVisibility(View.GONE);
                        this.editorView.setHandlingSticker(null);
                        slideUp(this.toolList);
                        this.editorView.setLocked(true);
                        this.currentMode = 1;
                    } else if (this.addPictureButton.getVisibility() != View.VISIBLE) {
                        slideDown(this.bottomBar);
                        this.addPictureButton.setVisibility(View.VISIBLE);
                    } else {
                        this.editorView.getStickers().clear();
                        this.addPictureButton.setVisibility(View.GONE);
                        this.editorView.setHandlingSticker(null);
                        slideUp(this.bottomBar);
                        slideDown(this.stickerPanel);
                        slideDown(this.stickerTopPanel);
                        slideUp(this.toolList);
                        this.currentMode = 1;
                    }
                    showSliderPanel();
                    return;
                // Leaving this mode clears the effect and effectItems. overlayList must have an
                // adapter by now, or the notify call throws.
                case 6:
                    ((PhotoEditorView) this.brushController.parentView).setFilterEffect("");
                    this.compareOverlayButton.setVisibility(View.GONE);
                    this.effectItems.clear();
                    slideUp(this.toolList);
                    slideDown(this.overlayPanel);
                    slideDown(this.overlaySeekPanel);
                    showSliderPanel();
                    this.overlayList.getAdapter().notifyDataSetChanged();
                    this.currentMode = 1;
                    return;
                // These cases open the exit dialog instead of leaving a panel. Case 14 does the
                // same through its own branch.
                case 8:
                case 9:
                case 10:
                case 12:
                case 13:
                    showExitDialog();
                    return;
                case 14:
                    showExitDialog();
                    return;
                // Any case the switch does not list, such as 7 and 11, goes to BaseActivity's Back
                // handling.
                default:
                    super.onBackPressed();
                    return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks on any of the six ids in this check skip the chain below: they show the slider
        // panel and then behave exactly like Back in the current mode. Of the ids handled below,
        // six apply a tool, two run redo and undo, and all others are ignored.
        int id = view.getId();
        if (id != 2131362172 && id != 2131362174 && id != 2131362175 && id != 2131362177 && id != 2131362178
                && id != 2131362179) {
            // Applies the adjust tool. PicEditTask mode 2 commits the result, and the panels close
            // without clearing the effect first. The filter and overlay apply buttons below use
            // the same task mode.
            if (id == 2131362182) {
                new PicEditTask(this, 2).execute(new Void[0]);
                this.compareAdjustButton.setVisibility(View.GONE);
                slideDown(this.topPanel);
                slideDown(this.secondaryToolPanel);
                slideUp(this.toolList);
                showSliderPanel();
                this.currentMode = 1;
                return;
            } else if (id == 2131362184) {
                // onClick runs on the UI thread, and runOnUiThread runs its task at once when
                // already on that thread. EditorTask 0 therefore finishes before showSliderPanel,
                // while the loading overlay is up.
                setLoadingVisible(true);
                runOnUiThread(new EditorTask(this, 0));
                showSliderPanel();
                this.currentMode = 1;
                return;
            } else if (id == 2131362185) {
                new PicEditTask(this, 2).execute(new Void[0]);
                this.compareFilterButton.setVisibility(View.GONE);
                slideDown(this.filterSeekPanel);
                slideDown(this.filterPanel);
                slideUp(this.toolList);
                showSliderPanel();
                this.currentMode = 1;
                return;
            } else if (id == 2131362187) {
                new PicEditTask(this, 2).execute(new Void[0]);
                slideDown(this.overlayPanel);
                slideDown(this.overlaySeekPanel);
                slideUp(this.toolList);
                this.compareOverlayButton.setVisibility(View.GONE);
                showSliderPanel();
                this.currentMode = 1;
                return;
            } else if (id == 2131362188) {
                // Applies stickers. The sticker is deselected and the editor locked. PicEditTask
                // mode 3 runs only when stickers exist, and the panels close either way.
                this.editorView.setHandlingSticker(null);
                this.editorView.setLocked(true);
                this.stickerOpacitySeekBar.setVisibility(8);
                this.addPictureButton.setVisibility(8);
                if (!this.editorView.getStickers().isEmpty()) {
                    new PicEditTask(this, 3).execute(new Void[0]);
                }
                slideUp(this.bottomBar);
                slideDown(this.stickerPanel);
                slideDown(this.stickerTopPanel);
                slideUp(this.toolList);
                showSliderPanel();
                this.currentMode = 1;
                return;
            } else if (id == 2131362189) {
                this.editorView.setHandlingSticker(null);
                this.editorView.setLocked(true);
                this.addTextButton.setVisibility(View.GONE);
                // As with stickers, the text task runs only when there are stickers to apply.
                if (!this.editorView.getStickers().isEmpty()) {
                    new PicEditTask(this, 3).execute(new Void[0]);
                }
                slideDown(this.textPanel);
                slideUp(this.toolList);
                showSliderPanel();
                this.currentMode = 1;
                return;
            } else if (id == 2131362386) {
                // Redo: move the last undone stroke group back onto the canvas
                LayerCanvasView layerCanvasView = (LayerCanvasView) this.brushController.brushDrawingView;
                if (layerCanvasView != null) {
                    // Each redo step moves one stroke group. Its items go back onto strokes in
                    // list order, and the group itself returns to undoStack so it can be undone
                    // again.
                    Stack stack = layerCanvasView.redoStack;
                    if (!stack.empty()) {
                        List list = (List) stack.pop();
                        for (LayerItem item : (List<LayerItem>) list) {
                            layerCanvasView.strokes.push(item);
                        }
                        layerCanvasView.undoStack.push(list);
                        layerCanvasView.invalidate();
                    }
                    // The controller's onViewAdded is called even when the redo stack was empty.
                    BrushChangeListener brushChangeListener = layerCanvasView.changeListener;
                    if (brushChangeListener != null) {
                        ((BrushController) brushChangeListener).onViewAdded(layerCanvasView);
                    }
                }
                return;
            } else if (id != 2131362592) {
                return;
            } else {
                // Undo: take the last stroke group off the canvas
                LayerCanvasView layerCanvasView = (LayerCanvasView) this.brushController.brushDrawingView;
                if (layerCanvasView != null) {
                    Stack stack = layerCanvasView.undoStack;
                    if (!stack.empty()) {
                        List list = (List) stack.pop();
                        layerCanvasView.redoStack.push(list);
                        layerCanvasView.strokes.removeAll(list);
                        layerCanvasView.invalidate();
                    }
                    // The controller's view bookkeeping runs even when undoStack was empty. It
                    // pops the last entry of addedViews, detaches it from the editor unless it is
                    // a LayerCanvasView, and keeps it in redoViews.
                    BrushChangeListener brushChangeListener = layerCanvasView.changeListener;
                    if (brushChangeListener != null) {
                        BrushController controller = (BrushController) brushChangeListener;
                        ArrayList addedViews = (ArrayList) controller.addedViews;
                        if (addedViews.size() > 0) {
                            View removedView = (View) addedViews.remove(addedViews.size() - 1);
                            if (!(removedView instanceof LayerCanvasView)) {
                                ((PhotoEditorView) controller.parentView).removeView(removedView);
                            }
                            ((ArrayList) controller.redoViews).add(removedView);
                        }
                    }
                }
                return;
            }
        }
        showSliderPanel();
        onBackPressed();
    }

    /**
     * Setup runs in a fixed order: look up the views, attach listeners, create adapters, wire the
     * BrushController, schedule the delayed tasks, and finally start loading the photo. Code run
     * by those tasks or by later clicks can rely on every field set here.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setFullScreen();
        setContentView(2131558428);
        this.bottomBar = (LinearLayout) findViewById(2131362620);
        PhotoEditorView photoEditorView = (PhotoEditorView) findViewById(2131362353);
        this.editorView = photoEditorView;
        // Visibility 4 is INVISIBLE, so the editor keeps its layout space while hidden.
        photoEditorView.setVisibility(4);
        this.toolList = (RecyclerView) findViewById(2131362405);
        this.filterList = (RecyclerView) findViewById(2131362406);
        this.overlayList = (RecyclerView) findViewById(2131362409);
        this.adjustList = (RecyclerView) findViewById(2131362403);
        this.mainToolsPanel = (ConstraintLayout) findViewById(2131362396);
        this.filterSeekPanel = (ConstraintLayout) findViewById(2131362101);
        this.filterPanel = (ConstraintLayout) findViewById(2131362099);
        this.overlayPanel = (ConstraintLayout) findViewById(2131362335);
        this.overlaySeekPanel = (ConstraintLayout) findViewById(2131362333);
        this.topPanel = (ConstraintLayout) findViewById(2131361876);
        this.stickerPanel = (ConstraintLayout) findViewById(2131362499);
        this.stickerTopPanel = (ConstraintLayout) findViewById(2131362498);
        this.textPanel = (ConstraintLayout) findViewById(2131362531);
        ViewPager viewPager = (ViewPager) findViewById(2131362500);
        this.filterIntensitySeekBar = (SeekBar) findViewById(2131362100);
        this.overlaySeekBar = (SeekBar) findViewById(2131362334);
        this.stickerOpacitySeekBar = (SeekBar) findViewById(2131362497);
        this.stickerOpacitySeekBar.setVisibility(View.GONE);
        this.topPanelSecond = (ConstraintLayout) findViewById(2131361937);
        this.brushOptionsPanel = (ConstraintLayout) findViewById(2131361938);
        this.brushToolList = (RecyclerView) findViewById(2131362404);
        this.magicBrushList = (RecyclerView) findViewById(2131362407);
        this.contentLayout = (RelativeLayout) findViewById(2131362625);
        this.colorTab = (TextView) findViewById(2131362073);
        this.brushTab = (TextView) findViewById(2131361941);
        this.toolIcon = (ImageView) findViewById(2131362087);
        this.undoButton = (ImageView) findViewById(2131362592);
        this.undoButton.setVisibility(View.GONE);
        this.redoButton = (ImageView) findViewById(2131362386);
        this.redoButton.setVisibility(View.GONE);
        this.blurTab = (TextView) findViewById(2131361940);
        this.brushSizeSeekBar = (SeekBar) findViewById(2131361939);
        this.eraseSizeSeekBar = (SeekBar) findViewById(2131362088);
        this.eraseLabel = (TextView) findViewById(2131362588);
        this.brushLabel = (TextView) findViewById(2131361942);
        this.loadingOverlay = (RelativeLayout) findViewById(2131362236);
        // The loading overlay is visible from the start, before any image task runs.
        this.loadingOverlay.setVisibility(View.VISIBLE);
        this.sliderPanel = (ConstraintLayout) findViewById(2131362417);
        this.secondaryToolPanel = (ConstraintLayout) findViewById(2131361875);
        findViewById(2131362415).setOnClickListener(new PicEditSaveListener(this));
        this.compareAdjustButton = (ImageView) findViewById(2131362016);
        this.compareAdjustButton.setOnTouchListener(this.touchListener);
        this.compareAdjustButton.setVisibility(View.GONE);
        this.compareFilterButton = (ImageView) findViewById(2131362017);
        this.compareFilterButton.setOnTouchListener(this.touchListener);
        this.compareFilterButton.setVisibility(View.GONE);
        this.compareOverlayButton = (ImageView) findViewById(2131362018);
        this.compareOverlayButton.setOnTouchListener(this.touchListener);
        this.compareOverlayButton.setVisibility(View.GONE);
        findViewById(2131362089).setOnClickListener(new PicEditBackListener(this));
        this.toolIcon.setOnClickListener(new PicEditEraseBrushListener(this));
        this.colorTab.setOnClickListener(new ColorBrushClickListener(this));
        this.brushTab.setOnClickListener(new MagicBrushClickListener(this));
        this.blurTab.setOnClickListener(new ColorBlurBrushClickListener(this));
        // The int given to each BrushSeekBarListener selects which bar it serves: 0 eraser size, 1
        // brush size, 2 sticker opacity, 3 adjust, 4 filter intensity, 5 overlay.
        this.eraseSizeSeekBar.setOnSeekBarChangeListener(new BrushSeekBarListener(this, 0));
        this.brushSizeSeekBar.setOnSeekBarChangeListener(new BrushSeekBarListener(this, 1));
        this.stickerOpacitySeekBar.setOnSeekBarChangeListener(new BrushSeekBarListener(this, 2));
        this.addPictureButton = (ImageView) findViewById(2131361870);
        this.addPictureButton.setVisibility(View.GONE);
        this.addPictureButton.setOnClickListener(new PicEditDialogListener(this));
        this.addTextButton = (ImageView) findViewById(2131361871);
        this.addTextButton.setVisibility(View.GONE);
        this.addTextButton.setOnClickListener(new OpenTextClickListener(this));
        this.adjustSeekBar = (SeekBar) findViewById(2131361877);
        this.adjustSeekBar.setOnSeekBarChangeListener(new BrushSeekBarListener(this, 3));
        Drawable removeDrawable = ContextCompat.getDrawable(this, 2131231110);
        // Each sticker handle pairs a drawable with an int, a name and an event handler. Zoom and
        // rotate share the int 3 and both use TransformAction.
        StickerAction removeIcon = new StickerAction(removeDrawable, 0, "REMOVE");
        removeIcon.iconEvent = new ActionHandler(5);
        Drawable zoomDrawable = ContextCompat.getDrawable(this, 2131230977);
        StickerAction zoomIcon = new StickerAction(zoomDrawable, 3, "ZOOM");
        zoomIcon.iconEvent = new TransformAction(5);
        Drawable flipDrawable = ContextCompat.getDrawable(this, 2131230976);
        StickerAction flipIcon = new StickerAction(flipDrawable, 1, "FLIP");
        flipIcon.iconEvent = new FlipAction(5);
        Drawable rotateDrawable = ContextCompat.getDrawable(this, 2131230970);
        StickerAction rotateIcon = new StickerAction(rotateDrawable, 3, "ROTATE");
        rotateIcon.iconEvent = new TransformAction(5);
        Drawable editDrawable = ContextCompat.getDrawable(this, 2131230952);
        StickerAction editIcon = new StickerAction(editDrawable, 1, "EDIT");
        editIcon.iconEvent = new EditAction(5);
        Drawable alignDrawable = ContextCompat.getDrawable(this, 2131230945);
        StickerAction alignIcon = new StickerAction(alignDrawable, 2, "ALIGN_HORIZONTALLY");
        alignIcon.iconEvent = new AlignAction();
        // The list order puts edit before rotate, unlike the order in which the icons were built.
        List<StickerAction> icons = Arrays.asList(removeIcon, zoomIcon, flipIcon, editIcon, rotateIcon, alignIcon);
        this.editorView.setIcons(icons);
        // -16777216 is 0xFF000000, which is opaque black.
        this.editorView.setBackgroundColor(-16777216);
        this.editorView.setLocked(false);
        PhotoEditorView photoEditorView2 = this.editorView;
        // The constrained flag is set directly on the view, so postInvalidate asks for a redraw on
        // a later frame.
        photoEditorView2.constrained = true;
        photoEditorView2.postInvalidate();
        this.editorView.stickerListener = new StickerEditListener(this);
        this.filterIntensitySeekBar.setOnSeekBarChangeListener(new BrushSeekBarListener(this, 4));
        this.overlaySeekBar.setOnSeekBarChangeListener(new BrushSeekBarListener(this, 5));
        // The display size is read into a Point that is not kept.
        getWindowManager().getDefaultDisplay().getSize(new Point());
        viewPager.setAdapter(new CollagePagerAdapter(this, 1));
        RecyclerTabLayout recyclerTabLayout = (RecyclerTabLayout) findViewById(2131362385);
        Context applicationContext = getApplicationContext();
        final ViewPager viewPager2 = viewPager;
        // The tab adapter copies viewPager.getAdapter() as its item source, so the pager's adapter
        // has to be set first.
        IconTabAdapter tabAdapter = new IconTabAdapter(viewPager2, 1);
        tabAdapter.itemSource = tabAdapter.viewPager.getAdapter();
        tabAdapter.context = applicationContext;
        recyclerTabLayout.setUpWithAdapter(tabAdapter);
        recyclerTabLayout.setPositionThreshold(0.5f);
        recyclerTabLayout.setBackgroundColor(ContextCompat.getColor(this, 2131099727));
        this.promoNoticeText = (TextView) findViewById(2131362042);
        this.adBannerContainer = (FrameLayout) findViewById(2131362040);
        this.adContainer = (FrameLayout) findViewById(2131361868);
        this.promoLayout = (LinearLayout) findViewById(2131362041);
        this.promoImage = (ImageView) findViewById(2131362152);
        this.promoTitle = (TextView) findViewById(2131362153);
        TextView textView = (TextView) findViewById(2131362200);
        // The mediation source picks one of three banner setups: "google" posts EditorTask 3 once
        // adContainer is attached, "custom" shows a random promo from adList, and any other value
        // hides the banner container.
        if (InterstitialManager.mediationSource.equalsIgnoreCase("google")) {
            this.adContainer.post(new EditorTask(this, 3));
        } else if (InterstitialManager.mediationSource.equalsIgnoreCase("custom")) {
            try {
                this.promoNoticeText.setVisibility(View.GONE);
                this.promoLayout.setVisibility(View.VISIBLE);
                showRandomPromo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.adBannerContainer.setVisibility(View.GONE);
        }
        // Registers imageLoadCallback with the native CGE filter library as the loader it calls
        // when a filter needs an image.
        CGENativeLibrary.setLoadImageCallback(this.imageLoadCallback, null);
        // Below API 26, soft input mode 48 (SOFT_INPUT_ADJUST_NOTHING) stops the keyboard from
        // resizing or panning the window.
        if (Build.VERSION.SDK_INT < 26) {
            getWindow().setSoftInputMode(48);
        }
        this.toolList.setLayoutManager(new LinearLayoutManager(0));
        this.toolList.setAdapter(this.toolAdapter);
        this.filterList.setLayoutManager(new LinearLayoutManager(0));
        this.filterList.setHasFixedSize(true);
        this.overlayList.setLayoutManager(new LinearLayoutManager(0));
        this.overlayList.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(0);
        this.adjustList.setLayoutManager(new GridLayoutManager(4));
        this.adjustList.setHasFixedSize(true);
        // This adapter fills adjustList at startup. onToolChosen replaces it with a new one each
        // time the adjust tool opens.
        this.filterAdapter = new FilterAdapter(getApplicationContext(), this);
        this.adjustList.setAdapter(this.filterAdapter);
        this.brushToolList.setLayoutManager(new LinearLayoutManager(0));
        this.brushToolList.setHasFixedSize(true);
        this.brushToolList.setAdapter(new BrushToolAdapter(getApplicationContext(), this));
        this.magicBrushList.setLayoutManager(new LinearLayoutManager(0));
        this.magicBrushList.setHasFixedSize(true);
        RecyclerView recyclerView = this.magicBrushList;
        Object magicBrushes = MagicBrushAdapter.cache;
        MagicBrushAdapter magicBrushAdapter = new MagicBrushAdapter();
        magicBrushAdapter.itemSpacing = 0;
        magicBrushAdapter.itemSpacing = ExifBitmapHelper.dpToPx(getApplicationContext(), 2);
        magicBrushAdapter.activity = this;
        // Fills the shared MagicBrushAdapter.cache before the adapter is attached.
        MagicBrushAdapter.cache = MagicBrushAdapter.loadBrushes(getApplicationContext());
        recyclerView.setAdapter(magicBrushAdapter);
        PhotoEditorView photoEditorView3 = this.editorView;
        LayerCanvasView brushCanvas = photoEditorView3.getBrushDrawingView();
        ImageGLSurfaceView filterGLView = photoEditorView3.getGLSurfaceView();
        // The controller links the editor view, its brush canvas and its GL view. The canvas
        // reports changes to it, which the redo and undo branches of onClick reach through
        // changeListener. addedViews and redoViews start empty and feed the undo bookkeeping.
        BrushController adRequestParams = new BrushController();
        adRequestParams.parentView = photoEditorView3;
        adRequestParams.brushDrawingView = brushCanvas;
        adRequestParams.glSurfaceView = filterGLView;
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        brushCanvas.setBrushViewChangeListener(adRequestParams);
        adRequestParams.addedViews = new ArrayList();
        adRequestParams.redoViews = new ArrayList();
        this.brushController = adRequestParams;
        this.brushController.editListener = this;
        // The brush header starts hidden, and the panels below start fully transparent.
        setToolIconsVisible(false);
        this.topPanelSecond.setAlpha(0.0f);
        this.brushOptionsPanel.setAlpha(0.0f);
        this.topPanel.setAlpha(0.0f);
        this.secondaryToolPanel.setAlpha(0.0f);
        this.filterSeekPanel.setAlpha(0.0f);
        this.filterPanel.setAlpha(0.0f);
        this.stickerPanel.setAlpha(0.0f);
        this.stickerTopPanel.setAlpha(0.0f);
        this.textPanel.setAlpha(0.0f);
        this.overlayPanel.setAlpha(0.0f);
        this.overlaySeekPanel.setAlpha(0.0f);
        // EditorTask 4 runs once the view it is posted on is attached. EditorTask 5 runs about one
        // second later through a Handler bound to this UI thread's looper.
        findViewById(2131361866).post(new EditorTask(this, 4));
        new Handler().postDelayed(new EditorTask(this, 5), 1000L);
        // Each launch stores 0 as the saved keyboard height in the "PHOTO_EDITOR_PRO_2019"
        // preferences.
        SharedPreferences.Editor edit = getApplicationContext().getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0).edit();
        edit.putInt("height_of_keyboard", 0);
        edit.apply();
        if (ScreenUtil.isCompactLayout(getApplicationContext())) {
            ((ConstraintLayout.LayoutParams) this.contentLayout.getLayoutParams()).topMargin = ExifBitmapHelper.dpToPx(getApplicationContext(), 5);
        }

        // The photo to edit comes from the "SELECTED_PHOTOS" extra and is loaded by PicEditTask
        // mode 0. Without extras, no load task is started here.
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            new PicEditTask(this, 0).execute(new String[]{extras.getString("SELECTED_PHOTOS")});
        }
    }

    /**
     * Applies the chosen filter string through the GL editor view and resets both sliders: filter
     * intensity to 100 and overlay to 70. Each setProgress also fires its bar's listener (4 and 5)
     * when the value changes. When currentMode is exactly 10, the GL intensity is set to 70 / 100
     * = 0.7, matching the overlay slider.
     */
    @Override
    public final void onFilterSelected(String str) {
        ((PhotoEditorView) this.brushController.parentView).setFilterEffect(str);
        this.filterIntensitySeekBar.setProgress(100);
        this.overlaySeekBar.setProgress(70);
        if (this.currentMode == 10) {
            editorView.getGLSurfaceView().setFilterIntensity(70.0f / 100.0f);
        }
    }


    /**
     * Handler taking a View, as used by layout click bindings; it only forwards to onBackPressed.
     */
    public void OnBackClick(View view) {
        onBackPressed();
    }

    /**
     * Starts the save task. It is the same PicEditTask mode 1 that a granted storage permission
     * starts.
     */
    public void SaveImage(View view) {
        new PicEditTask(this, 1).execute(new Void[0]);
    }

    public void ShowColorBrush(View view) {
        showBrushControls();
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse, such as one
     * with a missing '#'. "#FF0000" becomes opaque red. Without a canvas, the color is ignored.
     */
    @Override
    public final void onColorPicked(String str) {
        BrushController controller = this.brushController;
        int parseColor = Color.parseColor(str);
        LayerCanvasView layerCanvasView = (LayerCanvasView) controller.brushDrawingView;
        if (layerCanvasView != null) {
            layerCanvasView.setBrushColor(parseColor);
        }
    }

    /**
     * Animates translationY from 0 to the view's own height, moving it down by its height. A 200
     * px panel ends 200 px lower. A view not yet laid out has height 0 and does not move.
     */
    public void slideDown(View view) {
        ObjectAnimator.ofFloat(view, "translationY", new float[]{0.0f, (float) view.getHeight()}).start();
    }

    /**
     * The reverse of slideDown: starts one height lower and returns to 0, its laid-out place.
     */
    public void slideUp(View view) {
        ObjectAnimator.ofFloat(view, "translationY", new float[]{(float) view.getHeight(), 0.0f}).start();
    }

    /**
     * Stores the position as currentMode before the switch, so the mode changes even when no case
     * matches. Each case opens its panels or starts a task, and the sticker selection is cleared
     * after every case.
     */
    @Override
    public final void onToolChosen(int position) {
        currentMode = position;
        switch (TypeSwitchMap.ordinalMap[util.ResourceArrayHelper.toIndex(position)]) {

            // Enters brush mode. The content is re-anchored above the brush panels, and canvas
            // draw mode 1 is set again after showBrushControls.
            case 1:
                showBrushControls();
                brushController.setBrushDrawingMode(true);
                slideDown(toolList);
                slideUp(topPanelSecond);
                slideUp(brushOptionsPanel);
                sliderPanel.setVisibility(View.GONE);
                setToolIconsVisible(true);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(mainToolsPanel);
                if (!ScreenUtil.isCompactLayout(getApplicationContext())) {
                    constraintSet.connect(contentLayout.getId(), 3, mainToolsPanel.getId(), 3, ExifBitmapHelper.dpToPx(getApplicationContext(), 50));
                } else {
                    constraintSet.connect(contentLayout.getId(), 3, mainToolsPanel.getId(), 3, 0);
                }
                constraintSet.connect(contentLayout.getId(), 1, mainToolsPanel.getId(), 1, 0);
                // ConstraintSet keeps one anchor per side, so the second BOTTOM connect replaces
                // the first. The content's bottom ends on the top of brushOptionsPanel.
                constraintSet.connect(contentLayout.getId(), 4, topPanelSecond.getId(), 3, 0);
                constraintSet.connect(contentLayout.getId(), 4, brushOptionsPanel.getId(), 3, 0);
                constraintSet.connect(contentLayout.getId(), 2, mainToolsPanel.getId(), 2, 0);
                constraintSet.applyTo(mainToolsPanel);
                ((LayerCanvasView) brushController.brushDrawingView).setDrawMode(1);
                refreshEditor();
                break;
            case 2:
                hideSliderPanel();
                editorView.setLocked(false);
                TextEditorDialog textEditorDialog = TextEditorDialog.showDialog(this);
                textEditorDialog.textListener = new StickerEditListener(this);
                textPanel.setVisibility(View.VISIBLE);
                slideDown(toolList);
                slideUp(textPanel);
                addTextButton.setVisibility(View.VISIBLE);
                break;
            case 3:
                hideSliderPanel();
                compareAdjustButton.setVisibility(View.VISIBLE);
                // A new adapter replaces the current one every time the adjust tool opens.
                filterAdapter = new FilterAdapter(getApplicationContext(), this);
                adjustList.setAdapter(filterAdapter);
                // Put the slider on the first item's intensity and apply the combined filter config
                FilterItem firstItem = (FilterItem) ((ArrayList) filterAdapter.items).get(0);
                PicEditActivity itemListener = (PicEditActivity) filterAdapter.listener;
                ProgressBar intensityBar = itemListener.adjustSeekBar;
                intensityBar.setProgress((int) (firstItem.intensity * intensityBar.getMax()));
                BrushController controller = brushController;
                ArrayList adjustItems = (ArrayList) filterAdapter.items;
                // MessageFormat fills {0} to {3} of the adapter's format with the first four item
                // values, so the list needs at least four items. A float value of 0.5 is written
                // as "0.5".
                Object[] values = {"" + ((FilterItem) adjustItems.get(0)).value,
                        "" + ((FilterItem) adjustItems.get(1)).value, "" + ((FilterItem) adjustItems.get(2)).value,
                        "" + ((FilterItem) adjustItems.get(3)).value};
                String config = MessageFormat.format((String) filterAdapter.configFormat, values);
                ((ImageGLSurfaceView) controller.glSurfaceView).setFilterWithConfig(config);
                slideUp(topPanel);
                slideDown(toolList);
                slideUp(secondaryToolPanel);
                break;
            // The filter and overlay tools hand their panel setup to load tasks and only hide the
            // slider panel here.
            case 4:
                hideSliderPanel();
                new PicEditFilterLoadTask(this).execute(new Void[0]);
                break;
            case 5:
                hideSliderPanel();
                editorView.setLocked(false);
                slideDown(toolList);
                slideUp(stickerPanel);
                slideUp(stickerTopPanel);
                break;
            case 6:
                hideSliderPanel();
                new PicEditOverlayLoadTask(this).execute(new Void[0]);
                break;
            // These cases only start tasks: PicEditTask modes 4 and 5, and SplashFilterTask with
            // true or false.
            case 7:
                new PicEditTask(this, 4).execute(new Void[0]);
                break;
            case 8:
                new SplashFilterTask(this, true).execute(new Void[0]);
                break;
            case 9:
                new SplashFilterTask(this, false).execute(new Void[0]);
                break;
            case 10:
                new PicEditTask(this, 5).execute(new Void[0]);
                break;
            // The dialog receives the editor's current bitmap through a field before it is shown.
            case 11:
                Bitmap currentBitmap = editorView.getCurrentBitmap();
                ColorSplashDialog splash = new ColorSplashDialog();
                splash.bitmap = currentBitmap;
                splash.show(getSupportFragmentManager(), "ColorSplashDialog");
                break;
            case 12:
                Bitmap currentBitmap2 = editorView.getCurrentBitmap();
                // The crop fragment receives the current bitmap, and this activity as its
                // CropCallback.
                CropFragment newInstance = new CropFragment();
                newInstance.bitmap = currentBitmap2;
                newInstance.callback = this;
                newInstance.show(getSupportFragmentManager(), "Crop_Fragment");
                break;
            case 13:
                hideSliderPanel();
                // Setting pendingAction to 1 sends the next request-1 result to MaskActivity.
                // EditorTask 1 runs 100 ms later.
                pendingAction = 1;
                new Handler().postDelayed(new EditorTask(this, 1), 100L);
                break;
            case 14:
                // Builds the sketch dialog the same way as the exit dialog, with a no-title
                // feature and a transparent background, and keeps it in activeDialog.
                activeDialog = new Dialog(this, 2131952142);
                activeDialog.requestWindowFeature(1);
                activeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                activeDialog.setContentView(2131558475);
                activeDialog.findViewById(2131361954).setOnClickListener(new SketchClickListener(this));
                activeDialog.findViewById(2131361957).setOnClickListener(new SketchBackgroundClickListener(this));
                activeDialog.show();
                break;
        }
        // Runs after every case, including positions the switch does not list.
        this.editorView.setHandlingSticker(null);
    }

    /**
     * Only a granted permission starts the save task; a denial does nothing here.
     */
    @Override
    public final void onStoragePermissionResult(boolean z) {
        if (z) {
            new PicEditTask(this, 1).execute(new Void[0]);
        }

    }

    /**
     * Replaces the main image with the edited bitmap, returns to mode 1 and schedules a delayed
     * refresh.
     */
    @Override
    public final void onImageEdited(Bitmap bitmap) {
        editorView.setImageSource(bitmap);
        currentMode = 1;
        refreshEditor();
    }

    /**
     * Adds the bitmap as a new sticker and shows the add-picture button. The panel moves of the
     * mask-result branch in onActivityResult are not repeated.
     */
    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        editorView.addSticker(new StickerDrawable(new BitmapDrawable(getResources(), bitmap)));
        slideDown(bottomBar);
        addPictureButton.setVisibility(View.VISIBLE);
    }


}
