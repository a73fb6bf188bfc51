/*
 * Handles Handler messages for one of three targets, chosen by kind: the splash screen, a Glide
 * GIF frame loader, or a snackbar manager. A return of true tells the Handler the message is
 * consumed. A return of false lets the Handler's own handleMessage run afterwards.
 */
package app.collage2;

import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.load.resource.gif.GifFrameLoader;
import com.ds.photoeditor.photocollage.UI.SplashScreenActivity;
import com.google.android.material.snackbar.SnackbarManager;

public final class MessageHandler implements Handler.Callback {
    public final int kind;
    public final Object target;

    public MessageHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (this.kind) {
            // For the splash case, only what == -1 triggers fetchAppList. It still returns false,
            // so the message is also passed on to the Handler.
            case 0:
                if (msg.what != -1) {
                    return false;
                }
                ((SplashScreenActivity) this.target).fetchAppList();
                return false;
            // The frame loader case consumes what == 1 after delivering the frame. It clears the
            // request for what == 2 but leaves that message unconsumed. Other codes are ignored.
            case 1:
                if (msg.what == 1) {
                    ((GifFrameLoader) this.target).onFrameReady((GifFrameLoader.DelayTarget)msg.obj);
                    return true;
                } else if (msg.what != 2) {
                    return false;
                } else {
                    ((GifFrameLoader) this.target).requestManager.clear((GifFrameLoader.DelayTarget)msg.obj);
                    return false;
                }
            // The snackbar case takes what == 0 with a SnackbarRecord in obj.
            default:
                boolean result;
                if (msg.what != 0) {
                    return false;
                }
                SnackbarManager manager = (SnackbarManager) this.target;
                SnackbarManager.SnackbarRecord record = (SnackbarManager.SnackbarRecord) msg.obj;
                // The manager's lock guards the check against both stored records, so they cannot
                // change between the comparison and the call. The message counts as handled even
                // when the record matches neither.
                synchronized (manager.f) {
                    if (manager.h == record || manager.i == record) {
                        manager.d(record, 2);
                    }
                    result = true;
                }
                return result;
        }
    }

}
