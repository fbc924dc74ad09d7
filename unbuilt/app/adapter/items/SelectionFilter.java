/*
 * Callback deciding whether the item at a given position, with its ItemState, should be selected.
 */
package app.adapter.items;

import listadapter.AdapterItem;
import listadapter.ItemState;

public interface SelectionFilter {
    public boolean shouldSelect(ItemState state, AdapterItem item, int position);
}
