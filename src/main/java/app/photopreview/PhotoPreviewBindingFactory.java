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
     * One shared instance; the strings name the bind method and its signature.
     */
    public static final PhotoPreviewBindingFactory factory = new PhotoPreviewBindingFactory(1, FragmentDialogPhotoPreviewBinding.class, "bind", "bind(Landroid/view/View;)Lai/garrolia/app/databinding/FragmentDialogPhotoPreviewBinding;", 0);

    public PhotoPreviewBindingFactory(int i, Class cls, String str, String str2, int i5) {
        super(i, cls, str, str2, i5);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i always holds the ID being looked up, so the exception below names the first view that
        // was not found.
        int i = R.id.close;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.close);
        if (button != null) {
            i = R.id.confirmButton;
            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.confirmButton);
            if (button2 != null) {
                i = R.id.croppedSelfie;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.croppedSelfie);
                if (shapeableImageView != null) {
                    i = R.id.genderSpinner;
                    PowerSpinnerView powerSpinnerView = (PowerSpinnerView) ViewBindings.findChildViewById(view, R.id.genderSpinner);
                    if (powerSpinnerView != null) {
                        i = R.id.skinColorSpinner;
                        PowerSpinnerView powerSpinnerView2 = (PowerSpinnerView) ViewBindings.findChildViewById(view, R.id.skinColorSpinner);
                        if (powerSpinnerView2 != null) {
                            i = R.id.step1;
                            // step1 is only checked for presence and is not kept in the binding.
                            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.step1)) != null) {
                                // The root view is cast to ScrollView, so a layout with another
                                // root type throws ClassCastException.
                                return new FragmentDialogPhotoPreviewBinding((ScrollView) view, button, button2, shapeableImageView, powerSpinnerView, powerSpinnerView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
