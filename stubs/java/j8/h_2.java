// Stand-in name: `j8.h_2` is the obfuscated facade through which the decompiled sources call the
// view-binding delegate (FragmentViewBindings.viewBindingFragment) and ViewModelKt.getViewModelScope;
// each member hands on to the real one.
package j8;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBinding;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class h_2 {
    private h_2() {
    }

    /** viewBinding: the binding that binder builds from the fragment. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static s3.d_2 z(Fragment fragment, Function1 binder) {
        return new s3.d_2((by.kirich1409.viewbindingdelegate.ViewBindingProperty) FragmentViewBindings.viewBindingFragment(fragment, binder));
    }

    /** viewModelScope */
    public static CoroutineScope k(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
