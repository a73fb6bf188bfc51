/*
 * Shows one collage piece above a horizontal strip of filter previews, with Cancel and Apply
 * below. Picking a preview filters the full bitmap and shows the result. Apply sends the latest
 * result to the listener's onImageEdited and dismisses. The previews are expected in
 * EFFECT_CONFIGS order, as getLstBitmapWithFilter builds them.
 */
package com.ds.photoeditor.photocollage.Module.FilterEffect;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.photoeditor.photocollage.R;
import com.ds.photoeditor.photocollage.UI.GridCollegeActivity;

import crop.CropCallback;

import java.util.Arrays;
import java.util.List;

// Filter dialog for one collage piece: a picked filter is previewed, Apply hands it to the listener.
public class FilterDialogFragment extends DialogFragment implements FilterListener, View.OnClickListener {
    public Bitmap bitmap;
    public Bitmap result;
    public List previews;
    public CropCallback listener;
    public ImageView preview;
    public View applyButton;

    public static FilterDialogFragment show(GridCollegeActivity activity, CropCallback listener, Bitmap bitmap, List previews) {
        FilterDialogFragment fragment = new FilterDialogFragment();
        fragment.bitmap = bitmap;
        // result starts as the input, so Apply without a pick passes back the original bitmap.
        fragment.result = bitmap;
        fragment.previews = previews;
        fragment.listener = listener;
        // The view is created after show(), so the fields set above are ready when onCreateView
        // reads them.
        fragment.show(activity.getSupportFragmentManager(), "FilterDialogFragment");
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        float density = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.DKGRAY);
        preview = new ImageView(getContext());
        preview.setImageBitmap(bitmap);
        // -1 is MATCH_PARENT. The preview is 280 dp tall, which is 840 px at density 3.
        root.addView(preview, new LinearLayout.LayoutParams(-1, (int) (280 * density)));
        RecyclerView list = new RecyclerView(getContext());
        // Orientation 0 is horizontal.
        list.setLayoutManager(new LinearLayoutManager(0));
        // The adapter gets the previews, this fragment as its FilterListener, and the config
        // strings.
        list.setAdapter(new FilterViewAdapter(previews, this, getContext(), Arrays.asList(FilterUtils.EFFECT_CONFIGS)));
        root.addView(list, new LinearLayout.LayoutParams(-1, (int) (100 * density)));
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        TextView cancel = new TextView(getContext());
        cancel.setText(R.string.collage_cancel);
        cancel.setTextColor(Color.WHITE);
        cancel.setPadding(30, 20, 30, 20);
        cancel.setOnClickListener(this);
        buttons.addView(cancel);
        TextView apply = new TextView(getContext());
        apply.setText(R.string.collage_apply);
        apply.setTextColor(Color.WHITE);
        apply.setPadding(30, 20, 30, 20);
        apply.setOnClickListener(this);
        applyButton = apply;
        buttons.addView(apply);
        root.addView(buttons);
        return root;
    }

    @Override
    public void onFilterSelected(String config) {
        // Always filters the original bitmap, not the last result, so successive picks replace
        // each other instead of stacking.
        result = FilterUtils.getBitmapWithFilter(bitmap, config);
        preview.setImageBitmap(result);
    }

    @Override
    public void onClick(View view) {
        // Only Apply reports the result; both buttons dismiss the dialog.
        if (view == applyButton) {
            listener.onImageEdited(result);
        }
        dismiss();
    }
}
