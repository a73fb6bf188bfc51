/*
 * Builds the full-screen tool dialog, titles it for mosaic and fills its content frame with a
 * MosaicView given the source and filtered bitmaps. Both bitmaps must be set before the view is
 * created. Cancel closes the dialog, and Apply starts BackgroundTask with this dialog and kind 1.
 */
package mosaic;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ds.photoeditor.photocollage.Module.Mosaic.MosaicView;
import com.ds.photoeditor.photocollage.R;

import dialog.FullScreenDialog;

import app.task.BackgroundTask;

// Mosaic: the finger paints the pixelated copy (filteredBitmap) over the photo; Apply runs BackgroundTask kind 1.
public class MosaicLoadingDialog extends FullScreenDialog {
    public Bitmap sourceBitmap;
    public Bitmap filteredBitmap;
    public Object owner;
    public MosaicView mosaicView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.editor2_tool_dialog, container, false);
        ((TextView) view.findViewById(R.id.editor2_tool_title)).setText(R.string.editor2_mosaic_title);
        mosaicView = new MosaicView(getContext());
        mosaicView.setBitmaps(sourceBitmap, filteredBitmap);
        ((FrameLayout) view.findViewById(R.id.editor2_tool_content)).addView(mosaicView,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // loadingView is inherited from FullScreenDialog; here it is set to this layout's loading
        // view.
        loadingView = view.findViewById(R.id.editor2_tool_loading);
        view.findViewById(R.id.editor2_tool_cancel).setOnClickListener(v -> dismiss());
        // Each tap builds and executes a new task, so repeated taps start several; new Void[0] is
        // the empty argument list for execute.
        view.findViewById(R.id.editor2_tool_apply).setOnClickListener(v -> new BackgroundTask(this, 1).execute(new Void[0]));
        return view;
    }
}
