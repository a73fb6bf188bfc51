/*
 * Callback that receives the effect item a user picks from a list.
 */
package app.editor.menu;

import effect.EffectItem;

public interface ItemSelectListener {
    void onItemSelected(EffectItem effectItem);
}
