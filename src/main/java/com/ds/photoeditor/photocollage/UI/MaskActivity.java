/*
 * Loads one photo from the picPath extra, shrinks it to fit the screen, applies its EXIF rotation
 * and re-encodes it as JPEG into workingBitmap, which previewImage shows. The preview container is
 * then sized to fit the screen less 150dp of height and 40dp of width. A horizontal ShapeAdapter
 * list is attached, and shape 0 from the shape_original assets becomes maskBitmap. touchView gets
 * a touch-transform listener, and the done and close buttons get their listeners. The ad area
 * follows InterstitialManager.mediationSource, and onDestroy recycles maskBitmap.
 */
package com.ds.photoeditor.photocollage.UI;

import app.collage.TaskRunnable;

import model.PhotoItem;

import app.collage2.MaskDoneClickListener;
import app.collage2.MaskCloseListener;
import app.collage2.ShapeAdapter;
import app.collage2.TouchListener;
import app.collage2.UrlClickListener;

import ads.interstitial.InterstitialManager;
import helpers.ScaleDetector;
import helpers.TouchTransformListener;
import helpers.TransformCallback;

import imaging.BitmapUtils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.photoeditor.photocollage.R;

import base.ThemedActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

public class MaskActivity extends ThemedActivity {
    public RecyclerView shapeList;
    public RelativeLayout canvasLayout;
    public RelativeLayout overlayLayout;
    public ImageView touchView;
    public ImageView doneButton;
    public ImageView previewImage;
    /**
     * Display copy of the photo after fitting, rotation and a JPEG round trip; its size sets
     * imageWidth and imageHeight.
     */
    public Bitmap workingBitmap;
    /**
     * Current mask image. It starts as shape_original/shape_0.png, matching selectedShape 0, and
     * is recycled in onDestroy.
     */
    public Bitmap maskBitmap;
    public int selectedShape = 0;
    public int imageWidth;
    public int imageHeight;
    /**
     * Display scale in whole percent. scaledWidth and scaledHeight are imageWidth and imageHeight
     * times this over 100, truncated, and they set the size of canvasLayout.
     */
    public int scalePercent;
    public int scaledHeight;
    public int scaledWidth;
    public float density;
    public RelativeLayout actionLayout;
    public FrameLayout nativeAdContainer;
    /**
     * img_temp.jpg under the external aa/temp folder when storage is mounted, otherwise in the app
     * files directory; created empty in onCreate.
     */
    public File tempFile;
    public TextView adLabel;
    public FrameLayout adContainer;
    public LinearLayout customAdLayout;
    public ImageView adImage;
    public TextView adTitle;
    /**
     * File names from the shape_thumb asset folder; stays null if listing fails.
     */
    public String[] thumbNames;
    public ShapeAdapter shapeAdapter;

    public static Bitmap resultBitmap;

    /**
     * Example: 1080x1440 at 50 gives scaledWidth 540 and scaledHeight 720.
     */
    public final void computeScaledSize() {
        int percent = this.scalePercent;
        // Multiplying before dividing keeps the percent from being truncated first; the results
        // still round down.
        scaledHeight = imageHeight * percent / 100;
        scaledWidth = percent * imageWidth / 100;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puzzle);

        // initialize views
        previewImage = findViewById(R.id.iv_photo);
        touchView = findViewById(R.id.iv_puzzle);
        canvasLayout = findViewById(R.id.rl_preview_container);
        overlayLayout = findViewById(R.id.rl_loading);
        shapeList = (RecyclerView) findViewById(R.id.rv_puzzle_model);
        doneButton = findViewById(R.id.img_test);
        actionLayout = findViewById(R.id.btn_close);
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.abc_grow_fade_in_from_bottom);
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.puff_out);
        adLabel = findViewById(R.id.native_ad_label);
        adContainer = findViewById(R.id.fl_ad_editor_container);
        nativeAdContainer = findViewById(R.id.nativeAdContainer);
        customAdLayout = findViewById(R.id.customAdLayout);
        adImage = findViewById(R.id.iv_ads);
        adTitle = findViewById(R.id.tv_name);
        TextView installButton = findViewById(R.id.tv_install);

        // Ad logic
        if (InterstitialManager.mediationSource.equalsIgnoreCase("google")) {
            // View.post runs the task on the UI thread once the container is attached, after
            // onCreate has finished.
            nativeAdContainer.post(new TaskRunnable(this, 17));
        } else if (InterstitialManager.mediationSource.equalsIgnoreCase("custom")) {
            try {
                adLabel.setVisibility(View.GONE);
                customAdLayout.setVisibility(View.VISIBLE);
                // loadRandomAd hides customAdLayout again when the ad list is empty.
                loadRandomAd();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                adContainer.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // get display metrics
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        Matrix matrix = new Matrix();
        Matrix matrix2 = new Matrix();
        this.density = getResources().getDisplayMetrics().density;
        // Creates the shared BitmapUtils.instance once if no earlier screen has done so.
        if (BitmapUtils.instance == null) {
            BitmapUtils.instance = new BitmapUtils(7);
        }
        String picPath = getIntent().getStringExtra("picPath");
        float screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        float screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the size: with inJustDecodeBounds set, decodeFile fills outWidth
        // and outHeight and returns null, so sourceBitmap stays null until the second decode.
        options.inJustDecodeBounds = true;
        Bitmap sourceBitmap = BitmapFactory.decodeFile(picPath, options);
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        float width = outWidth;
        float height = outHeight;
        float imageRatio = width / height;
        float screenRatio = screenWidth / screenHeight;
        // fit the image into the screen while keeping its aspect ratio
        int targetHeight;
        int targetWidth;
        // An image that fits both screen dimensions keeps its size. Otherwise a relatively taller
        // image takes the full screen height and a wider one the full width; equal ratios get full
        // height and full width. Example: 4000x3000 on a 1080x2340 screen has ratio 1.33 > 0.46,
        // so the target is 1080 wide and 1080/4000*3000 = 810 high.
        if (!(height > screenHeight) && !(width > screenWidth)) {
            targetHeight = outHeight;
            targetWidth = outWidth;
        } else if (imageRatio < screenRatio) {
            targetWidth = (int) (screenHeight / height * width);
            targetHeight = (int) screenHeight;
        } else {
            targetHeight = (int) (imageRatio > screenRatio ? screenWidth / width * height : screenHeight);
            targetWidth = (int) screenWidth;
        }
        int sampleSize;
        // Sample size starts as the smaller of the rounded height and width ratios. For 4000x3000
        // into 1080x810 both are round(3.70) = 4.
        if (outHeight <= targetHeight && outWidth <= targetWidth) {
            sampleSize = 1;
        } else {
            sampleSize = Math.round(height / targetHeight);
            int widthRatio = Math.round(width / targetWidth);
            if (sampleSize >= widthRatio) {
                sampleSize = widthRatio;
            }
        }
        // keep the decoded pixel count below twice the target size
        for (; (float) (outWidth * outHeight) / (sampleSize * sampleSize) > targetWidth * targetHeight * 2; sampleSize++) {}
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        options.inTempStorage = new byte[16384];
        try {
            // On OutOfMemoryError the error is printed and sourceBitmap keeps the null result of
            // the bounds pass.
            sourceBitmap = BitmapFactory.decodeFile(picPath, options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        Bitmap decodedBitmap;
        try {
            // Target-size ARGB_8888 bitmap to draw into; if the allocation fails, decodedBitmap is
            // null.
            decodedBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            decodedBitmap = null;
        }
        float targetWidthF = targetWidth;
        // After the real decode, options.outWidth and outHeight hold the subsampled size. These
        // ratios therefore stretch the decoded bitmap to exactly the target, for example 1080/1000
        // = 1.08 in the 4000x3000 case, scaling about the centre where the bitmap is drawn.
        float ratioX = targetWidthF / options.outWidth;
        float targetHeightF = targetHeight;
        float ratioY = targetHeightF / options.outHeight;
        float middleX = targetWidthF / 2.0F;
        float middleY = targetHeightF / 2.0F;
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);
        Canvas canvas = new Canvas(decodedBitmap);
        canvas.setMatrix(scaleMatrix);
        // Paint flag 2 is Paint.FILTER_BITMAP_FLAG, which smooths the scaled pixels.
        canvas.drawBitmap(sourceBitmap, middleX - sourceBitmap.getWidth() / 2.0F, middleY - sourceBitmap.getHeight() / 2.0F, new Paint(2));
        // rotate according to the EXIF orientation
        try {
            // EXIF values 6, 3 and 8 map to 90, 180 and 270 degrees. Any other value, including
            // the 0 default, leaves an identity matrix, so the copy below is unrotated. A 90 or
            // 270 turn swaps width and height.
            int orientation = new ExifInterface(picPath).getAttributeInt("Orientation", 0);
            Matrix rotationMatrix = new Matrix();
            if (orientation == 6) {
                rotationMatrix.postRotate(90.0F);
            } else if (orientation == 3) {
                rotationMatrix.postRotate(180.0F);
            } else if (orientation == 8) {
                rotationMatrix.postRotate(270.0F);
            }
            decodedBitmap = Bitmap.createBitmap(decodedBitmap, 0, 0, decodedBitmap.getWidth(), decodedBitmap.getHeight(), rotationMatrix, true);
        } catch (IOException e) {
            e.printStackTrace();
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Compressed as JPEG at quality 85 and decoded back, so workingBitmap is a new bitmap
        // carrying that compression.
        decodedBitmap.compress(Bitmap.CompressFormat.JPEG, 85, outputStream);
        byte[] bytes = outputStream.toByteArray();
        workingBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        previewImage.setImageBitmap(workingBitmap);
        try {
            String[] assets = getAssets().list("shape_original");
            String[] assets2 = getAssets().list("shape_thumb");
            thumbNames = assets2;
            int length = assets2.length;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Taken from the rotated result, so a 90 degree turn is already reflected in these sizes.
        this.imageWidth = this.workingBitmap.getWidth();
        this.imageHeight = this.workingBitmap.getHeight();
        // Space for the preview: screen height less 150dp and screen width less 40dp, with density
        // converting dp to pixels.
        int availableHeight = (int) ((float) Resources.getSystem().getDisplayMetrics().heightPixels - (this.density * 150.0F));
        int availableWidth = (int) ((float) Resources.getSystem().getDisplayMetrics().widthPixels - (this.density * (float) 40));
        // Fits by height first and refits by width if the result is too wide. Example: a 1080x810
        // image on a 1080x2340 screen at density 3 has 1890x960 available. 189000/810 = 233 gives
        // a width of 2516, which is over 960, so the percent becomes 96000/1080 = 88 and the size
        // becomes 950x712.
        this.scalePercent = (availableHeight * 100) / this.imageHeight;
        this.scaledHeight = (this.imageHeight * this.scalePercent) / 100;
        this.scaledWidth = (this.scalePercent * this.imageWidth) / 100;
        if (this.scaledHeight > availableHeight) {
            this.scalePercent = (availableHeight * 100) / this.imageHeight;
            this.scaledHeight = (this.imageHeight * this.scalePercent) / 100;
            this.scaledWidth = (this.scalePercent * this.imageWidth) / 100;
        } else if (this.scaledWidth > availableWidth) {
            this.scalePercent = (availableWidth * 100) / this.imageWidth;
            this.scaledHeight = (this.imageHeight * this.scalePercent) / 100;
            this.scaledWidth = (this.scalePercent * this.imageWidth) / 100;
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.scaledWidth, this.scaledHeight);
        // 13 is RelativeLayout.CENTER_IN_PARENT.
        layoutParams.addRule(13);
        this.canvasLayout.setLayoutParams(layoutParams);
        this.shapeAdapter = new ShapeAdapter(this);
        LinearLayoutManager wrappedLayoutManager = new GridLayoutManager(1);
        // 0 is the horizontal orientation, so the shape list scrolls sideways.
        wrappedLayoutManager.setOrientation(0);
        shapeList.setLayoutManager(wrappedLayoutManager);
        shapeList.setAdapter(this.shapeAdapter);
        String str = Environment.getExternalStorageDirectory().toString();
        String sb2 = str +
                "/aa/temp";
        new File(sb2).mkdirs();
        // Falls back to internal app storage when external storage is not mounted.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            tempFile = new File(str + "/aa/temp/", "img_temp.jpg");
        } else {
            tempFile = new File(getFilesDir(), "img_temp.jpg");
        }
        try {
            // createNewFile leaves an existing file in place; any exception is only printed.
            tempFile.createNewFile();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        this.maskBitmap = BitmapUtils.loadAssetBitmap(getApplicationContext(), "shape_original/shape_0.png");
        TouchTransformListener touchTransformListener = new TouchTransformListener();
        // -1 marks that no pointer is active yet. The ScaleDetector's callback is built around
        // this same listener.
        touchTransformListener.activePointerId = -1;
        TransformCallback transformCallback = new TransformCallback(touchTransformListener);
        touchTransformListener.scaleDetector = new ScaleDetector(transformCallback);
        // maxScale 8 and minScale 0.5 are set on the listener given to touchView.
        touchTransformListener.maxScale = 8.0F;
        touchTransformListener.minScale = 0.5F;
        touchView.setOnTouchListener(touchTransformListener);
        canvasLayout.setOnTouchListener(new TouchListener(0));
        doneButton.setOnClickListener(new MaskDoneClickListener(this));
        actionLayout.setOnClickListener(new MaskCloseListener(this));
        previewImage.setImageBitmap(this.workingBitmap);
        touchView.setVisibility(View.VISIBLE);
        this.maskBitmap = BitmapUtils.loadAssetBitmap(getApplicationContext(), "shape_original/shape_0.png");
        // touchView shows the shape_thumb thumbnail of shape 0, while maskBitmap holds the
        // shape_original image.
        touchView.setImageBitmap(BitmapUtils.loadAssetBitmap(getApplicationContext(), "shape_thumb/thumb_shape_0.png"));
    }

    public final void loadRandomAd() {
        ArrayList adList = SplashScreenActivity.adList;
        if (!adList.isEmpty()) {
            // One random index picks the icon, the name and the install-click target, so all three
            // refer to the same entry. nextInt needs a non-empty list, which the check above
            // ensures.
            int randomIndex = new Random().nextInt(adList.size());
            com.bumptech.glide.Glide.getRetriever(this).get(this).load(((PhotoItem) adList.get(randomIndex)).icon).into(this.adImage);
            this.adTitle.setText(((PhotoItem) adList.get(randomIndex)).name);
            findViewById(R.id.tv_install).setOnClickListener(new UrlClickListener(this, randomIndex));
            return;
        }
        // No entries: the custom ad block is hidden.
        customAdLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // recycle frees the mask's pixels, and the field is nulled so later code cannot reach the
        // recycled bitmap.
        if (maskBitmap != null) {
            maskBitmap.recycle();
            maskBitmap = null;
        }
    }
}
