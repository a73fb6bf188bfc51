package app.collage2;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.ds.photoeditor.photocollage.UI.PicEditActivity;
import com.google.android.gms.internal.ads.X2_2;

import androidx.appcompat.widget.ListPopupWindow;
import web.WebUrlLoader;

/**
 * The mode picks the behavior, and target must match it: a PicEditActivity for 0, a WebUrlLoader
 * for 1, a ListPopupWindow otherwise.
 */
public final class MultiModeTouchListener implements View.OnTouchListener {
    public final int mode;                // 0=ẩn GLSurfaceView khi đang nhấn, 1=chuyển sự kiện chạm cho quảng cáo, default=popup
    public final Object target;

    public MultiModeTouchListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(android.view.View view, android.view.MotionEvent event) {
        switch (mode) {
            case 0: {
                PicEditActivity activity = (PicEditActivity) target;
                int action = event.getAction();
                boolean handled = true;
                // Down hides the GL surface and up shows it again, so it stays hidden while
                // the finger is down.
                if (action == MotionEvent.ACTION_DOWN) {
                    activity.editorView.getGLSurfaceView().setAlpha(0.0f);
                } else if (action == MotionEvent.ACTION_UP) {
                    activity.editorView.getGLSurfaceView().setAlpha(1.0f);
                    // Down and move return true; only up returns false.
                    handled = false;
                }
                return handled;
            }
            case 1:
                X2_2 signals = ((WebUrlLoader) target).adClickSignals;
                if (signals != null) signals.b.a(event);
                // Returns false so the view still handles the touch after it is forwarded.
                return false;
            default:
                int action = event.getAction();
                int x = (int) event.getX();
                int y = (int) event.getY();
                ListPopupWindow dropDown = (ListPopupWindow) target;
                if (action == MotionEvent.ACTION_DOWN) {
                    android.widget.PopupWindow popupWindow = dropDown.popupWindow;
                    if (popupWindow != null && popupWindow.isShowing() && x >= 0 && x < dropDown.popupWindow.getWidth() && y >= 0 && y < dropDown.popupWindow.getHeight()) {
                        // A down inside the popup's bounds schedules showRunnable after 250 ms,
                        // and an up cancels it.
                        dropDown.handler.postDelayed(dropDown.showRunnable, 250L);
                        return false;
                    }
                }
                if (action == MotionEvent.ACTION_UP) { dropDown.handler.removeCallbacks(dropDown.showRunnable); return false; }
                return false;
        }
    }
}
