/*
 * Supplies the ViewModelStoreOwner for a Koin view-model lazy. Every kind returns the fragment
 * itself, so the view model is kept in that fragment's own store and cleared with it.
 */
package prompt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * The ViewModelStoreOwner a fragment's Koin view model lives in: the fragment itself (kind 13: a
 * gallery page, so each page has its own view model).
 */
public final class ScopeLambda extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final int kind;
    public final Fragment fragment;

    public ScopeLambda(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public ViewModelStoreOwner invoke() {
        return fragment;
    }
}
