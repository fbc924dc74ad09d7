/*
 * Builds the Koin parameters for a page's view model when Koin creates it, taking the reaction
 * filter from the fragment's arguments. Every kind gets the same one-string parameter list.
 */
package core;

import androidx.fragment.app.Fragment;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Koin parameters of a fragment's view model, by kind. Kind 8: a gallery page's reaction filter
 * (its "reaction" argument; empty for all images), for app.gallery.GalleryViewModel.
 */
public final class OwnerLambda extends Lambda<ParametersHolder> implements Function0<ParametersHolder> {
    public final Fragment fragment;
    public final int kind;

    public OwnerLambda(Fragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public ParametersHolder invoke() {
        android.os.Bundle arguments = fragment.getArguments();
        // No arguments, no "reaction" key or a null value all give ""; "love" passes through as
        // "love".
        String reaction = arguments == null ? "" : arguments.getString("reaction", "");
        return ParametersHolderKt.parametersOf(reaction);
    }
}
