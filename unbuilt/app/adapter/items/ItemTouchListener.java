/*
 * Touch counterpart of ItemLongClickListener. It reads the FastAdapter tag from the row view,
 * requires a valid position and an item, and then walks the adapter's extensions, casting each one
 * to SelectionExtension. It returns false in every case, so the touch event always continues to
 * the view's own handling.
 */
package app.adapter.items;

import ai.garrolia.app.R;

import android.view.MotionEvent;
import android.view.View;

import arraycollections.MapIterator;
import arraycollections.MapValues;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import listadapter.AdapterExtension;
import listadapter.FastAdapter;
import listadapter.TouchHandler;

import listhooks.ClickHandlerBase;

import listitem.ItemHolder;

import listselection.SelectionExtension;

import recycler.ItemViewHolder;

public final class ItemTouchListener implements View.OnTouchListener {

    public final ItemViewHolder viewHolder;
    public final ClickHandlerBase helper;

    public ItemTouchListener(ItemHolder viewHolder, ClickHandlerBase helper) {
        this.viewHolder = viewHolder;
        this.helper = helper;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        ItemViewHolder viewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
        ClickHandlerBase helper = this.helper;
        Intrinsics.checkNotNullParameter(helper, "$this_attachToView");

        Object tag = viewHolder.itemView.getTag(R.id.fastadapter_item_adapter);
        FastAdapter fastAdapter;
        if (tag instanceof FastAdapter) {
            fastAdapter = (FastAdapter) tag;
        } else {
            fastAdapter = null;
        }

        // Both checks must pass before the extensions are walked; a holder with no position
        // returns false at once.
        if (fastAdapter != null && viewHolder.getPosition() != -1) {
            if (com.mikepenz.fastadapter.FastAdapter.getHolderAdapterItem(viewHolder) != null) {
                TouchHandler touchHandler = (TouchHandler) helper;
                Intrinsics.checkNotNullExpressionValue(v, "v");
                Intrinsics.checkNotNullExpressionValue(e, "e");

                // The iterator is cast to MapIterator on every pass, so extensions.values() must
                // be the MapValues type.
                Iterator iterator = ((MapValues) fastAdapter.extensions.values()).iterator();
                while (true) {
                    MapIterator extensions = (MapIterator) iterator;
                    if (!extensions.hasNext()) {
                        return false;
                    }
                    ((SelectionExtension) (AdapterExtension) extensions.next()).getClass();
                }
            }
        }

        return false;
    }
}
