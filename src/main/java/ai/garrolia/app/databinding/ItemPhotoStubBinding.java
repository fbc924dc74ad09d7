/*
 * Wraps a stub card that has no child views to bind, so the root MaterialCardView, returned by
 * getRoot, is all it exposes.
 */
package ai.garrolia.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/** View binding of layout/item_photo_stub (built by PhotoStubItem). */
public final class ItemPhotoStubBinding implements ViewBinding {
    public final MaterialCardView root;

    public ItemPhotoStubBinding(MaterialCardView root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
