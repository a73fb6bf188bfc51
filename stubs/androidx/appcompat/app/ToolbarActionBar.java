// Stand-in for androidx.appcompat.app.ToolbarActionBar; compile-only.
package androidx.appcompat.app;

import android.view.Menu;
import android.view.View;
import android.view.Window;

public class ToolbarActionBar {
    public WindowCallback windowCallback;
    public WindowCallback g_3;

    /**
     * Always null in this stub, where ToolbarActionBar returns its toolbar's menu.
     */
    public Menu getMenu() {
        return null;
    }

    // AppCompatWindowCallback
    public static class WindowCallback {
        public Window.Callback wrapped;
        public Window.Callback f;

        public boolean onPreparePanel(int featureId, View view, Menu menu) {
            return false;
        }
    }
}
