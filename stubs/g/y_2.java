// Stand-in for ToolbarActionBar's menu-click listener (obfuscated name g.y_2); compile-only.
package g;

import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.widget.Toolbar;

public class y_2 implements Toolbar.OnMenuItemClickListener {
    public ToolbarActionBar f;
}
