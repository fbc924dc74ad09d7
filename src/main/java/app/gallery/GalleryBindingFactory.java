/*
 * Turns the root view of a gallery page into a FragmentImageGalleryPageBinding, acting as a
 * one-argument Kotlin function reference to the binding class's bind method so that a view-binding
 * delegate can call it. invoke looks up four views in a fixed order: the append progress bar, the
 * error text, the initial Lottie spinner and the list. It builds the binding only when all four
 * are found. The first lookup that returns null ends the chain, and the exception names that
 * view's resource.
 */
package app.gallery;

import ai.garrolia.app.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import ai.garrolia.app.databinding.FragmentImageGalleryPageBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance handed to viewBindingFragment; the arity 1, owner class, method name and JVM
     * signature describe the bind function it stands for.
     */
    public static final GalleryBindingFactory BINDING_FACTORY = new GalleryBindingFactory(1, FragmentImageGalleryPageBinding.class, "bind", "bind(Landroid/view/View;)Lai/garrolia/app/databinding/FragmentImageGalleryPageBinding;", 0);

    public GalleryBindingFactory(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(final Object value) {
        View view = (View) value;
        Intrinsics.checkNotNullParameter(view, "p0");
        // id always holds the id being looked up, so the exception names the first required view
        // that is missing.
        int id = R.id.appendProgress;
        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(view, R.id.appendProgress);

        if (linearProgressIndicator != null) {
            id = R.id.errorText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.errorText);

            if (textView != null) {
                id = R.id.initialProgress;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.initialProgress);

                if (lottieAnimationView != null) {
                    id = R.id.list;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
                    if (recyclerView != null) {
                        // The root itself is cast to FrameLayout, so a layout whose root has
                        // another type fails here with ClassCastException.
                        return new FragmentImageGalleryPageBinding((FrameLayout) view, linearProgressIndicator, textView, lottieAnimationView, recyclerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
