/*
 * Pairs an effect item with an integer position; the thumbnail adapter's item list holds these.
 */
package app.editor.menu;

import effect.EffectItem;

public final class PositionedItem {

    public final EffectItem item;
    public final int position;

    public PositionedItem(EffectItem item, int position) {
        this.item = item;
        this.position = position;
    }
}
