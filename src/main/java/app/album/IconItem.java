package app.album;

/**
 * Tool row item. ToolClickListener maps toolCode through ResourceArrayHelper, not using it
 * as an adapter index.
 */
public final class IconItem {
    public final String label;
    public final int iconRes;
    public final int toolCode;

    public IconItem(int iconRes, int toolCode, String title) {
        this.label = title;      // icon title
        this.iconRes = iconRes;      // icon resource id
        this.toolCode = toolCode;
    }
}
