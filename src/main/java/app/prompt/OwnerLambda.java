/*
 * Picks the view-model store owner for a Koin view-model lazy. invoke runs when the lazy is first
 * read, and the kind fixed at construction chooses between the fragment and its activity.
 */
package app.prompt;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The view-model store owner of a Koin view-model lazy (ViewModelInitializers): kind 12 (the
 * profile's own view model) is the fragment itself, as Koin's viewModel(); every other kind is
 * the fragment's activity, as activityViewModel(), so that the dialogs share their event view
 * models with the main screen.
 */
public final class OwnerLambda extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public OwnerLambda(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Any kind but 12 calls requireActivity, which throws if the fragment is not yet attached.
        switch (this.kind) {
            case 12:
                return this.fragment;
            default:
                return this.fragment.requireActivity();
        }
    }
}
