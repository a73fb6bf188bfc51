// Stand-in for the QuadFlask colour picker's PaintBuilder: a holder whose target is a new anti-aliased Paint.
package paint;

import android.graphics.Paint;

import app.collage2.MultiCallbackAdapter;

public final class PaintFactory {
    public static MultiCallbackAdapter newHolder() {
        return new MultiCallbackAdapter(new Paint(Paint.ANTI_ALIAS_FLAG), 16);
    }
}
