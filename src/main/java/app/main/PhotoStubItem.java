package app.main;

import ai.garrolia.app.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.databinding.PhotoStubItemBinding;

/**
 * Data-less placeholder cell in the photo list; INSTANCE is shared.
 */
public final class PhotoStubItem extends PhotoListItem {
    public static final PhotoStubItem INSTANCE = new PhotoStubItem();

    @Override
    public final int a() {
        return R.layout.item_photo_stub;
    }

    @Override
    public final n3.a_2 f(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        View inflate = layoutInflater.inflate(R.layout.item_photo_stub, recyclerView, false);
        if (inflate != null) {
            // The inflated root is itself the card, so it is passed as both the root and the card
            // view.
            MaterialCardView materialCardView = (MaterialCardView) inflate;
            return new PhotoStubItemBinding(materialCardView, materialCardView, 0);
        }
        throw new NullPointerException("rootView");
    }
}
