package app.main;

import ai.garrolia.app.R;
import ai.garrolia.app.data.models.GeneratedPhotoData;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PhotoItemBinding;

import com.google.android.material.imageview.ShapeableImageView;

import java.io.File;
import java.util.List;

/**
 * List cell for one generated photo. The image is loaded by file name from the app's private files
 * directory.
 */
public final class GeneratedPhotoItem extends PhotoListItem {
    public final GeneratedPhotoData photoItem;
    public long itemId;

    public GeneratedPhotoItem(GeneratedPhotoData generatedPhotoData) {
        yd.e_2.l(generatedPhotoData, "photoItem");
        this.photoItem = generatedPhotoData;
        // The default id is the data's hash widened to long, so equal photo data gives equal ids
        // until b() replaces the id.
        this.itemId = ((long) generatedPhotoData.hashCode());
    }

    @Override
    public final int a() {
        return R.layout.item_photo;
    }

    @Override
    public final void b(long itemId) {
        this.itemId = itemId;
    }

    @Override
    public final long c() {
        return this.itemId;
    }

    @Override
    public final void e(n3.a_2 binding, List list) {
        PhotoItemBinding $this$bind = (PhotoItemBinding) binding;
        yd.e_2.l($this$bind, "binding");
        yd.e_2.l(list, "payloads");
        super.e($this$bind, list);
        ShapeableImageView photo = $this$bind.photo;
        yd.e_2.k(photo, "photo");
        // Resolved against getFilesDir(); the file's existence is not checked first.
        File imageFile = new File($this$bind.root.getContext().getFilesDir(), this.photoItem.getFileName());
        u3.o_2 imageLoader = u3.a_2.a(photo.getContext());
        e4.i_2 request = new e4.i_2(photo.getContext());
        request.c = imageFile;
        request.d = new g4.b_2(photo);
        request.M = null;
        request.N = null;
        request.O = null;
        request.b();
        // The listener pads the photo when its c() callback fires.
        request.e = new PhotoLoadListener($this$bind);
        imageLoader.b(request.a());
    }

    @Override
    public final n3.a_2 f(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        View view = layoutInflater.inflate(R.layout.item_photo, recyclerView, false);
        int missingId = R.id_2.bottom_overlay;
        if (((FrameLayout) ga.b_2.h(view, R.id_2.bottom_overlay)) != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            missingId = R.id_2.left_overlay;
            if (((FrameLayout) ga.b_2.h(view, R.id_2.left_overlay)) != null) {
                missingId = R.id_2.photo;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ga.b_2.h(view, R.id_2.photo);
                if (shapeableImageView != null) {
                    missingId = R.id_2.right_overlay;
                    if (((FrameLayout) ga.b_2.h(view, R.id_2.right_overlay)) != null) {
                        missingId = R.id_2.top_overlay;
                        if (((FrameLayout) ga.b_2.h(view, R.id_2.top_overlay)) != null) {
                            return new PhotoItemBinding(frameLayout, shapeableImageView);
                        }
                    }
                }
            }
        }
        // Reached when any of the five required views is absent. The first missing id is named,
        // e.g. "Missing required view with ID: …left_overlay" when only that view is absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
