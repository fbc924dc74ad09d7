/*
 * Long-click listener for list rows. It reads the FastAdapter stored as a tag on the row view,
 * resolves the row's position and item, and, for selectable items, finds the adapterSizes entry
 * covering that position. It then walks the adapter's extensions. Every path returns false, so the
 * long click is never reported as consumed and other long-click handling still runs.
 */
package app.adapter.items;

import ai.garrolia.app.R;

import android.util.SparseArray;
import android.view.View;

import arraycollections.MapIterator;
import arraycollections.MapValues;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import listadapter.AdapterExtension;
import listadapter.AdapterItem;
import listadapter.FastAdapter;
import listadapter.ItemState;
import listadapter.LongClickHandler;

import listhooks.ClickHandlerBase;

import listitem.ItemHolder;
import listitem.SelectableItem;

import listselection.SelectionExtension;

import recycler.ItemViewHolder;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final ItemViewHolder viewHolder;
    public final ClickHandlerBase helper;

    public ItemLongClickListener(ItemHolder viewHolder, ClickHandlerBase helper) {
        this.viewHolder = viewHolder;
        this.helper = helper;
    }

    @Override
    public final boolean onLongClick(View v) {
        ItemViewHolder viewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
        ClickHandlerBase helper = this.helper;
        Intrinsics.checkNotNullParameter(helper, "$this_attachToView");

        // A missing or differently typed tag leaves fastAdapter null, and the method falls through
        // to return false.
        Object tag = viewHolder.itemView.getTag(R.id.fastadapter_item_adapter);
        ItemState itemState = null;
        FastAdapter fastAdapter;
        if (tag instanceof FastAdapter) {
            fastAdapter = (FastAdapter) tag;
        } else {
            fastAdapter = null;
        }

        if (fastAdapter != null) {
            int position = viewHolder.getPosition();
            // A position of -1 marks a holder that currently has no adapter position; such rows
            // are skipped.
            if (position != -1) {
                AdapterItem item = com.mikepenz.fastadapter.FastAdapter.getHolderAdapterItem(viewHolder);
                if (item != null) {
                    LongClickHandler longClickHandler = (LongClickHandler) helper;
                    Intrinsics.checkNotNullExpressionValue(v, "v");
                    if (((SelectableItem) item).selectable) {
                        // Positions outside 0 through itemCount - 1 leave itemState null, so the
                        // extensions are not walked.
                        if (position >= 0 && position < fastAdapter.itemCount) {
                            fastAdapter.adapterCache.getClass();
                            SparseArray adapterSizes = fastAdapter.adapterSizes;
                            int index = adapterSizes.indexOfKey(position);
                            // Without an exact key, the entry just below the position is taken
                            itemState = (ItemState) adapterSizes.valueAt(index < 0 ? ~index - 1 : index);
                        }
                        if (itemState != null) {
                            Iterator iterator = ((MapValues) fastAdapter.extensions.values()).iterator();
                            // Each extension is cast to SelectionExtension, so any other extension
                            // type throws ClassCastException. The loop returns false once the
                            // extensions run out.
                            while (true) {
                                MapIterator extensions = (MapIterator) iterator;
                                if (!extensions.hasNext()) {
                                    return false;
                                }
                                ((SelectionExtension) (AdapterExtension) extensions.next()).getClass();
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

}
