/*
 * Maps seek bar progress onto GridCollegeActivity's collageView. In mode 0 it sets the alpha of
 * the current sticker. In any other mode it sets padding or corner radius according to the bar's
 * id and then redraws. The touch start and stop callbacks do nothing.
 */
package app.collage2;

import android.widget.SeekBar;

import com.ds.photoeditor.photocollage.R;
import com.ds.photoeditor.photocollage.UI.GridCollegeActivity;

import sticker.StickerItem;

public final class PieceSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Mode 0 is used for the sticker opacity bar; any other value is used for the padding and
     * radian bars.
     */
    public final int mode;
    public final GridCollegeActivity activity;

    public PieceSeekBarListener(GridCollegeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
        switch (mode) {
            case 0:
                // Mode 0 drives the selected sticker, the others the piece padding or corner radius
                StickerItem stickerItem = activity.collageView.getCurrentSticker();
                // With no sticker selected, the progress value is ignored.
                if (stickerItem != null) {
                    stickerItem.setAlpha(progress);
                }
                return;
            default:
                // A bar with any other id changes nothing but still causes a redraw.
                if (seekBar.getId() == R.id.sb_padding) {
                    activity.collageView.setPiecePadding(progress);
                } else if (seekBar.getId() == R.id.sb_radian) {
                    activity.collageView.setPieceRadian(progress);
                }
                // Redraws so the new padding or radius becomes visible.
                activity.collageView.invalidate();
                return;
        }
    }

    private final void handlePaddingBar(SeekBar seekBar) {
    }

    private final void handleRadianBar(SeekBar seekBar) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    private final void handleBarStart(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    private final void handleBarStop(SeekBar seekBar) {
    }
}
