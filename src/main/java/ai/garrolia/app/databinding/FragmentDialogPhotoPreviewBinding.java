/*
 * Gives the photo preview dialog its scrolling root, the cropped selfie image, the gender and skin
 * color spinners and the close and confirm buttons as fields. The bind step does no lookups of its
 * own; it calls an external factory and casts the result back to this type.
 */
package ai.garrolia.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import app.photopreview.PhotoPreviewBindingFactory;

import com.google.android.material.imageview.ShapeableImageView;
import com.skydoves.powerspinner.PowerSpinnerView;

/** View binding of layout/fragment_dialog_photo_preview. */
public final class FragmentDialogPhotoPreviewBinding implements ViewBinding {
    public final ScrollView root;
    public final Button close;
    public final Button confirmButton;
    public final ShapeableImageView croppedSelfie;
    public final PowerSpinnerView genderSpinner;
    public final PowerSpinnerView skinColorSpinner;

    /**
     * Only stores the views; the buttons and the two spinners are told apart by parameter position
     * alone, and since genderSpinner and skinColorSpinner share a type, a swap would still
     * compile.
     */
    public FragmentDialogPhotoPreviewBinding(ScrollView root, Button close, Button confirmButton,
                                             ShapeableImageView croppedSelfie, PowerSpinnerView genderSpinner,
                                             PowerSpinnerView skinColorSpinner) {
        this.root = root;
        this.close = close;
        this.confirmButton = confirmButton;
        this.croppedSelfie = croppedSelfie;
        this.genderSpinner = genderSpinner;
        this.skinColorSpinner = skinColorSpinner;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Binds the dialog's view; the lookups are PhotoPreviewBindingFactory's. */
    public static FragmentDialogPhotoPreviewBinding bind(View rootView) {
        // invoke's result must be cast, so a factory that yields anything other than this binding
        // fails with a ClassCastException here rather than at the point where the views were
        // looked up.
        return (FragmentDialogPhotoPreviewBinding) PhotoPreviewBindingFactory.factory.invoke(rootView);
    }
}
