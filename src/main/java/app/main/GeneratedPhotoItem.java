/*
 * Shows one generated photo in a FastAdapter list. The image is loaded with Coil from a file in
 * the app's files directory, named by the photo data. createBinding() inflates item_photo and
 * checks that five child views exist before building the binding. bindView() queues a fresh image
 * load into the photo view each time the row is bound, with a listener that pads the photo if the
 * load fails. The identifier starts as the data's hash code and can be replaced through
 * setIdentifier().
 */
package app.main;

import ai.garrolia.app.R;
import ai.garrolia.app.data.models.GeneratedPhotoData;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import ai.garrolia.app.databinding.ItemPhotoBinding;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.android.material.imageview.ShapeableImageView;

import java.io.File;
import java.util.List;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class GeneratedPhotoItem extends PhotoListItem {
    public final GeneratedPhotoData photoItem;
    /**
     * Mutable because the list adapter may assign its own identifier. Until it does, it holds the
     * data hash.
     */
    public long itemId;

    public GeneratedPhotoItem(GeneratedPhotoData photoData) {
        Intrinsics.checkNotNullParameter(photoData, "photoItem");
        this.photoItem = photoData;
        // The default id is the data's hash widened to long, so equal photo data gives equal ids
        // until setIdentifier() replaces the id.
        this.itemId = ((long) photoData.hashCode());
    }

    @Override
    public final int getType() {
        // The layout id doubles as the view type, so every generated photo row shares one type,
        // distinct from the stub row's.
        return R.layout.item_photo;
    }

    @Override
    public final void setIdentifier(long itemId) {
        this.itemId = itemId;
    }

    @Override
    public final long getIdentifier() {
        return this.itemId;
    }

    @Override
    public final void bindView(ViewBinding binding, List payloads) {
        ItemPhotoBinding itemBinding = (ItemPhotoBinding) binding;
        Intrinsics.checkNotNullParameter(itemBinding, "binding");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // The base binding runs first, so its work is done before the image request is queued.
        super.bindView(itemBinding, payloads);
        ShapeableImageView photo = itemBinding.photo;
        Intrinsics.checkNotNullExpressionValue(photo, "photo");
        // getFileName() is resolved under getFilesDir(), so it must be a name or a path relative
        // to that directory. For example, "a.png" becomes files/a.png.
        File imageFile = new File(itemBinding.root.getContext().getFilesDir(), this.photoItem.getFileName());
        ImageLoader imageLoader = Coil.imageLoader(photo.getContext());
        ImageRequest.Builder request = new ImageRequest.Builder(photo.getContext());
        request.data(imageFile);
        request.target(photo);
        // The listener pads the photo when its onError() callback fires.
        request.listener(new PhotoLoadListener(itemBinding));
        // enqueue returns at once. The image reaches the photo view later, or the listener's
        // onError runs.
        imageLoader.enqueue(request.build());
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.item_photo, parent, false);
        // missingId holds the id currently being checked, so a failed lookup reports the first
        // absent view. For example, if left_overlay is missing, the exception names left_overlay
        // and the later ids are never checked.
        int missingId = R.id.bottom_overlay;
        if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.bottom_overlay)) != null) {
            // The inflated root must itself be a FrameLayout, or this cast throws
            // ClassCastException.
            FrameLayout root = (FrameLayout) view;
            missingId = R.id.left_overlay;
            if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.left_overlay)) != null) {
                missingId = R.id.photo;
                ShapeableImageView photo = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.photo);
                if (photo != null) {
                    missingId = R.id.right_overlay;
                    if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.right_overlay)) != null) {
                        missingId = R.id.top_overlay;
                        if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.top_overlay)) != null) {
                            // Only the root and photo go into the binding. The four overlays are
                            // just required to exist.
                            return new ItemPhotoBinding(root, photo);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
