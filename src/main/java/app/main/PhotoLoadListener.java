/*
 * When a photo cell's Coil load fails, pads its image on all four sides by the photo_padding
 * dimension.
 */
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
    public final ItemPhotoBinding binding;

    public PhotoLoadListener(ItemPhotoBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onStart(ImageRequest request) {
    }

    @Override
    public final void onCancel(ImageRequest request) {
    }

    @Override
    public final void onError(ImageRequest request, ErrorResult result) {
        // getDimensionPixelSize converts the dimension to whole pixels for the current density,
        // giving at least 1 pixel for a nonzero size.
        int padding = binding.photo.getResources().getDimensionPixelSize(R.dimen.photo_padding);
        ShapeableImageView photo = binding.photo;
        Intrinsics.checkNotNullExpressionValue(photo, "photo");
        photo.setPadding(padding, padding, padding, padding);
    }

    @Override
    public final void onSuccess(ImageRequest request, SuccessResult result) {
    }
}
