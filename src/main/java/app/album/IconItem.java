package app.album;

/**
 * Tool row item. ToolClickListener uses position as a tool code through ResourceArrayHelper, not
 * as an adapter index.
 */
public final class IconItem {
    public final String label;
    public final int iconRes;
    public final int position;

    public IconItem(int iconRes, int position, String title) {
        this.label = title;      // icon title
        this.iconRes = iconRes;      // icon resource id
        this.position = position;
    }
}
