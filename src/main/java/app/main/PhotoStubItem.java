/*
 * Placeholder row in the photo list, used through the single INSTANCE. Its view is the
 * item_photo_stub card, and the class adds no binding logic of its own.
 */
package app.main;

import ai.garrolia.app.R;

import android.view.LayoutInflater;
import android.view.View;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ai.garrolia.app.databinding.ItemPhotoStubBinding;

public final class PhotoStubItem extends PhotoListItem {
    public static final PhotoStubItem INSTANCE = new PhotoStubItem();

    @Override
    public final int getType() {
        // Using its layout id as the view type keeps stub rows out of the recycling pool used by
        // generated photo rows.
        return R.layout.item_photo_stub;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.item_photo_stub, parent, false);
        if (view != null) {
            // The inflated root must be a MaterialCardView, or this cast throws
            // ClassCastException.
            MaterialCardView cardView = (MaterialCardView) view;
            return new ItemPhotoStubBinding(cardView);
        }
        throw new NullPointerException("rootView");
    }
}
