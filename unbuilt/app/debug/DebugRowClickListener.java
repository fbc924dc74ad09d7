/*
 * Handles clicks for several screens in one class, with kind choosing the branch and how target
 * and context are cast. Kind 0 parses a credit amount from the debug screen and writes it to the
 * current user's document in the users collection. Kind 1 forwards to ViewHelper.a. Kind 2 toggles
 * selection of a list item through the adapter's selection extensions. Any other kind reports a
 * holder's position to a consumer. The fields are final, so one listener instance always takes the
 * same branch.
 */
package app.debug;

import ai.garrolia.app.R;

import android.util.SparseArray;
import android.view.View;

import com.adapty.models.AdaptyViewConfiguration;
import com.adapty.ui.internal.ViewHelper;

import app.core2.PhotoIdentityStore;
import app.main.PhotoStackListener;

import arraycollections.ArraySet;
import arraycollections.MapIterator;
import arraycollections.MapValues;

import databinding.FragmentDebugBinding;

import firestore.CreditsUpdate;
import firestore.DocumentRef;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import listadapter.AdapterExtension;
import listadapter.AdapterItem;
import listadapter.ClickHandler;
import listadapter.FastAdapter;
import listadapter.ItemState;

import listhooks.ClickHandlerBase;

import listitem.SelectableItem;

import listpositions.PositionConsumer;
import listpositions.PositionSource;

import listselection.SelectionExtension;

import lookup.Pair;

import recycler.FunctionWrapper;
import recycler.ItemViewHolder;

public final class DebugRowClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and thereby fixes the types that target and context must have.
     */
    public final int kind;
    public final Object target;
    public final Object context;

    public DebugRowClickListener(int kind, Object target, Object context) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // position and document are set only inside the branches that use them; while they stay
        // null, that branch does nothing further.
        Integer position = null;
        DocumentRef document = null;
        Object context = this.context;
        Object target = this.target;
        switch (kind) {
            case 0: {
                FragmentDebugBinding binding = (FragmentDebugBinding) target;
                DebugFragment fragment = (DebugFragment) context;
                // A null target or context throws here, before any text is read.
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                String text = binding.refillAmount.getText().toString();

                // toLongOrNull turns non-numeric or out-of-range text into null, and the click
                // then does nothing; for example "12" gives 12 credits while "12.5" or an empty
                // field is ignored.
                Long refill = StringsKt.toLongOrNull(text);
                if (refill != null) {
                    long credits = refill;
                    PhotoIdentityStore identity = (PhotoIdentityStore) fragment.photoStore.getValue();
                    String userId = identity.getUserId();
                    // A null or blank id, such as one made only of spaces, counts as no user, so
                    // no document is built and nothing is written.
                    if (userId == null || StringsKt.isBlank(userId)) {
                        userId = null;
                    }
                    if (userId != null) {
                        document = identity.firestore.collection("users").document(userId);
                    }
                    if (document != null) {
                        // The update carries only the parsed credits, and its returned value is
                        // not used.
                        document.update(new CreditsUpdate(credits));
                    }
                }

                return;
            }

            case 1: {
                // The callback in target, the button action in context and the clicked view all go
                // to ViewHelper.a, which decides the effect.
                ViewHelper.a((Function1) target, (AdaptyViewConfiguration.Component.Button.Action) context, view);
                return;
            }

            case 2: {
                ItemViewHolder viewHolder = (ItemViewHolder) target;
                ClickHandlerBase helper = (ClickHandlerBase) context;
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(helper, "$this_attachToView");

                // The owning adapter is found through a view tag; a view without a FastAdapter tag
                // ignores the click.
                Object tag = viewHolder.itemView.getTag(R.id.fastadapter_item_adapter);
                FastAdapter clickAdapter;
                if (tag instanceof FastAdapter) {
                    clickAdapter = (FastAdapter) tag;
                } else {
                    clickAdapter = null;
                }

                if (clickAdapter != null) {
                    int itemPosition = viewHolder.getPosition();
                    // A position of -1 means the holder is not bound to a position, so the click
                    // is dropped.
                    if (itemPosition != -1) {
                        AdapterItem item = com.mikepenz.fastadapter.FastAdapter.getHolderAdapterItem(viewHolder);
                        if (item != null) {
                            ClickHandler clickHandler = (ClickHandler) helper;
                            Intrinsics.checkNotNullExpressionValue(view, "v");
                            // Every item reached here is cast to SelectableItem, so a different
                            // item type throws ClassCastException.
                            SelectableItem selectableItem = (SelectableItem) item;

                            if (selectableItem.selectable) {
                                ItemState itemState;
                                // Positions outside 0 to itemCount - 1 get no state, which ends
                                // the click without any change.
                                if (itemPosition >= 0 && itemPosition < clickAdapter.itemCount) {
                                    // getClass() dereferences adapterCache, so a null cache throws
                                    // NullPointerException before the lookup.
                                    clickAdapter.adapterCache.getClass();
                                    SparseArray adapterSizes = clickAdapter.adapterSizes;
                                    // For example, with keys 0, 5 and 10, position 7 is not a key,
                                    // so indexOfKey returns -3; ~(-3) - 1 is 1, which selects the
                                    // entry stored at key 5.
                                    int index = adapterSizes.indexOfKey(itemPosition);
                                    // Without an exact key, the entry just below the position is taken
                                    itemState = (ItemState) adapterSizes.valueAt(index < 0 ? ~index - 1 : index);
                                } else {
                                    itemState = null;
                                }

                                if (itemState != null) {
                                    // Every registered extension is visited and cast to
                                    // SelectionExtension; onClick returns only when the iterator
                                    // runs out.
                                    Iterator iterator = ((MapValues) clickAdapter.extensions.values()).iterator();
                                    while (true) {
                                        MapIterator extensions = (MapIterator) iterator;
                                        if (!extensions.hasNext()) {
                                            return;
                                        }
                                        SelectionExtension selectionExtension = (SelectionExtension) (AdapterExtension) extensions.next();
                                        selectionExtension.getClass();
                                        // A disabled extension or a non-clickable item leaves the
                                        // selection unchanged and moves on to the next extension.
                                        if (selectionExtension.enabled && selectableItem.clickable) {
                                            boolean selected = selectableItem.selected;
                                            // A selected item stays selected while the extension
                                            // forbids deselection.
                                            if (selected && !selectionExtension.allowDeselect) {
                                                continue;
                                            }
                                            boolean multiSelect = selectionExtension.multiSelect;
                                            FastAdapter extensionAdapter = selectionExtension.adapter;
                                            if (!multiSelect) {
                                                // In single-select mode, forEachItem fills
                                                // selectedItems through FunctionWrapper kind 1 and
                                                // the clicked item is removed from that set. Every
                                                // remaining item found in the adapter is then passed
                                                // to select at its own index.
                                                ArraySet selectedItems = new ArraySet(0);
                                                extensionAdapter.forEachItem(new FunctionWrapper(selectedItems, 1), false);
                                                selectedItems.remove(item);
                                                int count = extensionAdapter.itemCount;
                                                for (int i = 0; i < count; i++) {
                                                    Pair pair = extensionAdapter.getPairAt(i);
                                                    AdapterItem other = (AdapterItem) pair.first;
                                                    // Pairs with a null item or a null state are
                                                    // skipped.
                                                    if (other != null && (ItemState) pair.second != null && selectedItems.contains(other)) {
                                                        selectionExtension.select(other, i, null);
                                                    }
                                                }
                                                // The clicked item's flag is flipped and mirrored on
                                                // the view whether or not a listener is set, and the
                                                // listener then receives the new value.
                                                boolean nowSelected = !selected;
                                                selectableItem.selected = nowSelected;
                                                view.setSelected(nowSelected);
                                                PhotoStackListener listener = selectionExtension.listener;
                                                if (listener != null) {
                                                    listener.onCategorySelectionChanged(item, nowSelected);
                                                }
                                                continue;
                                            }
                                            // In multi-select mode, every item first goes through
                                            // FunctionWrapper kind 0 with the extension, and the
                                            // adapter is notified of the change before the clicked
                                            // position is handled.
                                            extensionAdapter.forEachItem(new FunctionWrapper(selectionExtension, 0), false);
                                            extensionAdapter.notifier.notifyChanged();
                                            // An item that was already selected is passed to
                                            // select again at its position; an unselected one goes
                                            // through selectPosition instead.
                                            if (selected) {
                                                AdapterItem selectedItem = extensionAdapter.getItemAt(itemPosition);
                                                if (selectedItem == null) {
                                                    continue;
                                                }
                                                selectionExtension.select(selectedItem, itemPosition, null);
                                                continue;
                                            }
                                            SelectionExtension.selectPosition(selectionExtension, itemPosition);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                return;
            }

            default: {
                ItemViewHolder holder = (PositionSource) target;
                PositionConsumer consumer = (PositionConsumer) context;
                Intrinsics.checkNotNullParameter(holder, "$this_apply");
                Intrinsics.checkNotNullParameter(consumer, "this$0");

                // Only a real position reaches the consumer; for example, position 3 is passed on,
                // while -1 for an unbound holder is dropped.
                Integer adapterPosition = holder.getPosition();
                if (adapterPosition.intValue() != -1) {
                    position = adapterPosition;
                }

                if (position != null) {
                    consumer.onPosition(position);
                }

                return;
            }

        }
    }
}
