/*
 * Binds the photo preview layout from its root view. invoke looks up the required child views by
 * id, one after another, and stops at the first one missing. When all are found, it returns a
 * binding that holds the root as a ScrollView plus five of the children. The static factory is a
 * single function-reference instance naming the binding's bind(View) method, usable wherever a
 * Function1 from View to the binding is expected.
 */
package app.photopreview;

import ai.garrolia.app.R;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.android.material.imageview.ShapeableImageView;
import com.skydoves.powerspinner.PowerSpinnerView;

import ai.garrolia.app.databinding.FragmentDialogPhotoPreviewBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoPreviewBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance is enough, since invoke keeps no state between calls.
     */
    public static final PhotoPreviewBindingFactory factory = new PhotoPreviewBindingFactory(1, FragmentDialogPhotoPreviewBinding.class, "bind", "bind(Landroid/view/View;)Lai/garrolia/app/databinding/FragmentDialogPhotoPreviewBinding;", 0);

    public PhotoPreviewBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object argument) {
        View view = (View) argument;
        // A null view throws NullPointerException naming parameter p0.
        Intrinsics.checkNotNullParameter(view, "p0");
        // id always holds the ID being looked up, so the exception below names the first view that
        // was not found.
        int id = R.id.close;
        Button close = (Button) ViewBindings.findChildViewById(view, R.id.close);
        if (close != null) {
            id = R.id.confirmButton;
            Button confirmButton = (Button) ViewBindings.findChildViewById(view, R.id.confirmButton);
            if (confirmButton != null) {
                id = R.id.croppedSelfie;
                ShapeableImageView croppedSelfie = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.croppedSelfie);
                if (croppedSelfie != null) {
                    id = R.id.genderSpinner;
                    PowerSpinnerView genderSpinner = (PowerSpinnerView) ViewBindings.findChildViewById(view, R.id.genderSpinner);
                    if (genderSpinner != null) {
                        id = R.id.skinColorSpinner;
                        PowerSpinnerView skinColorSpinner = (PowerSpinnerView) ViewBindings.findChildViewById(view, R.id.skinColorSpinner);
                        if (skinColorSpinner != null) {
                            id = R.id.step1;
                            // step1 must be present, but the binding does not keep it.
                            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.step1)) != null) {
                                // The root must itself be a ScrollView, or this cast throws
                                // ClassCastException.
                                return new FragmentDialogPhotoPreviewBinding((ScrollView) view, close, confirmButton, croppedSelfie, genderSpinner, skinColorSpinner);
                            }
                        }
                    }
                }
            }
        }
        // For example, if close and confirmButton are found but croppedSelfie is not, id is
        // R.id.croppedSelfie and the message carries that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
