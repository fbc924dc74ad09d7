/*
 * Carries one gallery page's root, its list and separate indicators for the initial load, appends
 * and errors, so page code can show each state through its own field. With no bind here, whoever
 * constructs it supplies the views.
 */
package ai.garrolia.app.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/** View binding of layout/fragment_image_gallery_page (built by app.gallery.GalleryBindingFactory). */
public final class FragmentImageGalleryPageBinding implements ViewBinding {
    public final FrameLayout root;
    public final LinearProgressIndicator appendProgress;
    public final TextView errorText;
    public final LottieAnimationView initialProgress;
    public final RecyclerView list;

    public FragmentImageGalleryPageBinding(FrameLayout root, LinearProgressIndicator appendProgress, TextView errorText,
                                           LottieAnimationView initialProgress, RecyclerView list) {
        this.root = root;
        this.appendProgress = appendProgress;
        this.errorText = errorText;
        this.initialProgress = initialProgress;
        this.list = list;
    }

    /**
     * Returns FrameLayout rather than View, so callers can treat the root as a container without
     * casting.
     */
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
