/*
 * Immutable mode-0 row item: a label and icon resource that PhotoAdapter shows, plus an id that
 * HolderClickListener passes to onToolChosen.
 */
package app.album;

public final class TitledIcon {
    public final String label;
    public final int iconRes;
    public final int targetId;

    public TitledIcon(int imageRes, int id , String title) {
        this.label = title;      // image title
        this.iconRes = imageRes;      // image resource id
        this.targetId = id;
    }
}
