package app.main;

import ai.garrolia.app.R;

import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.PhotoItemBinding;

/**
 * Image-load listener for a photo cell. Only c() does anything; the other callbacks are empty.
 */
public final class PhotoLoadListener implements e4.j_2 {
    public final PhotoItemBinding $binding;

    public PhotoLoadListener(PhotoItemBinding photoItemBinding) {
        this.$binding = photoItemBinding;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {
        PhotoItemBinding $this$bind = this.$binding;
        // Pads the image on all four sides by photo_padding, in pixels for the current screen
        // density.
        int s = $this$bind.photo.getResources().getDimensionPixelSize(R.dimen.photo_padding);
        ShapeableImageView shapeableImageView = $this$bind.photo;
        yd.e_2.k(shapeableImageView, "photo");
        shapeableImageView.setPadding(s, s, s, s);
    }

    @Override
    public final void d() {
    }
}
