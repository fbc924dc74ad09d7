/*
 * Inflates the photo source chooser layout and pairs its root LinearLayout with the camera and
 * gallery buttons. The caller gets one object holding the inflated tree and both choices, ready to
 * show and wire.
 */
package ai.garrolia.app.databinding;

import ai.garrolia.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** View binding of layout/dialog_photo_source_chooser. */
public final class DialogPhotoSourceChooserBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button camera;
    public final Button gallery;

    public DialogPhotoSourceChooserBinding(LinearLayout root, Button camera, Button gallery) {
        this.root = root;
        this.camera = camera;
        this.gallery = gallery;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * LayoutInflater returns the parent rather than the inflated root when attachToParent is true,
     * so the LinearLayout cast below expects false.
     */
    public static DialogPhotoSourceChooserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_photo_source_chooser, parent, attachToParent);
        // findViewById returns null for an id not in the tree, and the constructor stores that
        // null without any check.
        return new DialogPhotoSourceChooserBinding((LinearLayout) view, view.findViewById(R.id.camera), view.findViewById(R.id.gallery));
    }
}
