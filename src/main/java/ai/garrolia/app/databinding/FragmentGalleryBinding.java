/*
 * Holds the full-screen viewer's root, the zoomable image and its close and share buttons. It has
 * no inflate or bind, so the views come from whoever constructs it.
 */
package ai.garrolia.app.databinding;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.github.drarilio.zoomimage.CoilZoomImageView;

/** View binding of layout/fragment_gallery, the full-screen viewer (bound by app.prompt.ViewBinder kind 3). */
public final class FragmentGalleryBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button close;
    public final CoilZoomImageView image;
    public final Button share;

    public FragmentGalleryBinding(LinearLayout root, Button close, CoilZoomImageView image, Button share) {
        this.root = root;
        this.close = close;
        this.image = image;
        this.share = share;
    }

    /**
     * Narrowed to LinearLayout, so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
