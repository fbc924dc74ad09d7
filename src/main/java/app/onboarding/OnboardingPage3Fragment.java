/*
 * Last onboarding page, with no video: it only wires its Next button to a debounced
 * OnboardingClickListener with code 7.
 */
package app.onboarding;

import core.OnboardingClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import ai.garrolia.app.R;
import ai.garrolia.app.databinding.FragmentOnboardingPage3Binding;

import androidx.fragment.app.Fragment;

import app.prompt.ViewBinder;

import kotlin.reflect.KProperty;

import app.util.AndroidUtils;

import kotlin.jvm.internal.Intrinsics;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class OnboardingPage3Fragment extends Fragment {

    public static final KProperty[] delegatedProperties;

    public final ViewBindingProperty bindingProperty;

    static {
        // Single property reference; onViewCreated passes it as the key when reading the binding.
        delegatedProperties = new KProperty[]{new PropertyReference1Impl(OnboardingPage3Fragment.class, "bindings", "getBindings()Lai/garrolia/app/databinding/FragmentOnboardingPage3Binding;", 0)};
    }

    public OnboardingPage3Fragment() {
        super(R.layout.fragment_onboarding_page3);
        this.bindingProperty = FragmentViewBindings.viewBindingFragment(this, new ViewBinder(8));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Reads the binding directly through the delegate, as this class has no getBinding helper.
        KProperty property = delegatedProperties[0];

        Button next = ((FragmentOnboardingPage3Binding) this.bindingProperty.getValue(this, property)).next;
        Intrinsics.checkNotNullExpressionValue(next, "next");
        // Debouncing filters rapid repeat taps on the button.
        AndroidUtils.setDebouncedClickListener(next, new OnboardingClickListener(this, 7));
    }
}
