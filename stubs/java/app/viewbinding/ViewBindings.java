// Stand-in name: `app.viewbinding.ViewBindings` is an invented name of the view-binding delegate's factory
// (by.kirich1409.viewbindingdelegate.FragmentViewBindings); each member hands on to the real one.
package app.viewbinding;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.jvm.functions.Function1;

public final class ViewBindings {
    private ViewBindings() {
    }

    /** viewBindingFragment(fragment, binder) */
    public static <F extends Fragment, T extends ViewBinding> ViewBindingProperty<F, T> viewBinding(Fragment fragment, Function1<? super F, ? extends T> binder) {
        return FragmentViewBindings.viewBindingFragment(fragment, binder);
    }
}
