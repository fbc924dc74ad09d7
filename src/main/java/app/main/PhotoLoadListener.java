package app.main;

import ai.garrolia.app.R;

import com.google.android.material.imageview.ShapeableImageView;

import ai.garrolia.app.databinding.ItemPhotoBinding;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;
import kotlin.jvm.internal.Intrinsics;

/**
 * Image-load listener for a photo cell. Only onError() does anything; the other callbacks are empty.
 */
public final class PhotoLoadListener implements ImageRequest.Listener {
    public final ItemPhotoBinding $binding;

    public PhotoLoadListener(ItemPhotoBinding photoItemBinding) {
        this.$binding = photoItemBinding;
    }

    @Override
    public final void onStart(ImageRequest request) {
    }

    @Override
    public final void onCancel(ImageRequest request) {
    }

    @Override
    public final void onError(ImageRequest request, ErrorResult result) {
        ItemPhotoBinding $this$bind = this.$binding;
        // Pads the image on all four sides by photo_padding, in pixels for the current screen
        // density.
        int s = $this$bind.photo.getResources().getDimensionPixelSize(R.dimen.photo_padding);
        ShapeableImageView shapeableImageView = $this$bind.photo;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "photo");
        shapeableImageView.setPadding(s, s, s, s);
    }

    @Override
    public final void onSuccess(ImageRequest request, SuccessResult result) {
    }
}
