// Stand-in for ToolbarActionBar's menu-click listener (obfuscated name g.y_2); compile-only.
package g;

public class y_2 implements n.K0_2 {
    public toolbar.ToolbarHost f;
}
