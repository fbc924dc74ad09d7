/*
 * A singleton Kotlin function object that turns a root View into a FragmentErrorBinding by calling
 * its bind method. ErrorFragment passes it to its view-binding delegate.
 */
package app.error;

import android.view.View;

import ai.garrolia.app.databinding.FragmentErrorBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to {@code FragmentErrorBinding.bind}.
 */
public final class FragmentErrorBindingAdapter extends FunctionReferenceImpl implements Function1 {

    /**
     * Arity 1, the owner class, the name and the JVM signature describe the referenced bind method
     * to Kotlin reflection.
     */
    public static final FragmentErrorBindingAdapter bindFunction = new FragmentErrorBindingAdapter(1, FragmentErrorBinding.class, "bind", "bind(Landroid/view/View;)Lai/garrolia/app/databinding/FragmentErrorBinding;", 0);

    @Override
    public final Object invoke(Object argument) {
        // A non-View argument fails this cast, and a null one fails the check below.
        View rootView = (View) argument;
        Intrinsics.checkNotNullParameter(rootView, "p0");
        return FragmentErrorBinding.bind(rootView);
    }


    public FragmentErrorBindingAdapter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
