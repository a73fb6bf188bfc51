// Stand-in for the CGE filter surface (org.wysaid.view.ImageGLSurfaceView); one class with t4.d_2.
package glview;

import android.content.Context;
import android.util.AttributeSet;

public class FilterGLView extends t4.d_2 {
    public FilterGLView(Context context) {
        super(context);
    }

    public FilterGLView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
