/*
 * Builds a FragmentDebugBinding from the debug screen's root view by finding each required child
 * view by id. It exposes that lookup as a one-argument Kotlin function object, so a view binding
 * delegate can call it. DebugFragment hands the shared binder instance to its binding property.
 * The untyped invoke casts its argument to View and forwards to the typed invoke. Lookups run in a
 * fixed order and stop at the first missing view, whose resource name goes into the thrown
 * exception.
 */
package app.debug;

import ai.garrolia.app.R;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBindings;

import ai.garrolia.app.databinding.FragmentDebugBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

public final class DebugBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance: arity 1 matches the single View argument, and the owner, name and signature
     * describe FragmentDebugBinding.bind(View) as the function this reference stands for.
     */
    public static final DebugBindingFactory binder = new DebugBindingFactory(1, FragmentDebugBinding.class, "bind", "bind(Landroid/view/View;)Lai/garrolia/app/databinding/FragmentDebugBinding;", 0);

    public DebugBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public final FragmentDebugBinding invoke(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "p0");

        // id is reassigned before every lookup so that, when a lookup fails and control falls out
        // of the nesting, it still holds the missing view's id. For example, if close is found but
        // premiumSwitch is not, the message names premiumSwitch.
        int id = R.id.close;
        Button close = (Button) ViewBindings.findChildViewById(rootView, id);
        if (close != null) {
            id = R.id.premiumSwitch;
            SwitchMaterial premiumSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
            if (premiumSwitch != null) {
                id = R.id.refillAmount;
                EditText refillAmount = (EditText) ViewBindings.findChildViewById(rootView, id);
                if (refillAmount != null) {
                    id = R.id.refillApply;
                    Button refillApply = (Button) ViewBindings.findChildViewById(rootView, id);
                    if (refillApply != null) {
                        id = R.id.remoteConfigView;
                        RecyclerView remoteConfigView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (remoteConfigView != null) {
                            id = R.id.removeAll;
                            Button removeAll = (Button) ViewBindings.findChildViewById(rootView, id);
                            if (removeAll != null) {
                                id = R.id.toolbar;
                                FrameLayout toolbar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                if (toolbar != null) {
                                    // The root is cast to LinearLayout, so the layout root must be
                                    // one. The toolbar lookup only enforces presence; the
                                    // constructor receives the root and six views.
                                    return new FragmentDebugBinding((LinearLayout) rootView, close, premiumSwitch, refillAmount, refillApply, remoteConfigView, removeAll);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after some lookup returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Object invoke(Object rootView) {
        return invoke((View) rootView);
    }
}
