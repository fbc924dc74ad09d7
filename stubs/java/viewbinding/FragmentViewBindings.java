// Stand-in name: `viewbinding.FragmentViewBindings` is an invented name of the view-binding delegate's factory
// (by.kirich1409.viewbindingdelegate.FragmentViewBindings); each member hands on to the real one.
package viewbinding;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.jvm.functions.Function1;

public final class FragmentViewBindings {
    private FragmentViewBindings() {
    }

    /** viewBindingFragment(fragment, binder) */
    public static <F extends Fragment, T extends ViewBinding> ViewBindingProperty<F, T> bind(Fragment fragment, Function1<? super F, ? extends T> binder) {
        return by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(fragment, binder);
    }
}
