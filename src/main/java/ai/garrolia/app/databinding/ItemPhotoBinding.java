/*
 * Keeps one photo item's FrameLayout root and its ShapeableImageView, through which list code
 * reaches the image; the class only stores the views it is given.
 */
package ai.garrolia.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/** View binding of layout/item_photo (built by GeneratedPhotoItem). */
public final class ItemPhotoBinding implements ViewBinding {
    public final FrameLayout root;
    public final ShapeableImageView photo;

    public ItemPhotoBinding(FrameLayout root, ShapeableImageView photo) {
        this.root = root;
        this.photo = photo;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
