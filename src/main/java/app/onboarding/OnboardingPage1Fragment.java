/*
 * First onboarding page: it plays a bundled clip on loop while the page is resumed and stops it on
 * pause, and its Next button reports a debounced click through an OnboardingClickListener built
 * with code 5. The binding comes from the delegated property defined in the static block.
 */
package app.onboarding;

import core.OnboardingClickListener;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import ai.garrolia.app.R;
import ai.garrolia.app.databinding.FragmentOnboardingPage1Binding;

import androidx.fragment.app.Fragment;

import app.prompt.ViewBinder;

import kotlin.reflect.KProperty;

import app.util.AndroidUtils;

import kotlin.jvm.internal.Intrinsics;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class OnboardingPage1Fragment extends Fragment {

    public static final KProperty[] delegatedProperties;

    public final ViewBindingProperty bindingProperty;

    public OnboardingPage1Fragment() {
        super(R.layout.fragment_onboarding_page1);
        this.bindingProperty = FragmentViewBindings.viewBindingFragment(this, new ViewBinder(6));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Set once per view; each prepare after a later setVideoURI turns looping on again.
        this.getBinding().videoView.setOnPreparedListener(new LoopingPreparedListener(0));

        Button next = this.getBinding().next;
        Intrinsics.checkNotNullExpressionValue(next, "next");
        // Debounced, so rapid repeat taps on Next are not all delivered.
        AndroidUtils.setDebouncedClickListener(next, new OnboardingClickListener(this, 5));
    }

    public final FragmentOnboardingPage1Binding getBinding() {
        return (FragmentOnboardingPage1Binding) this.bindingProperty.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Uri videoUri = Uri.parse("android.resource://" + requireContext().getPackageName() + "/" + R.raw.onboarding_video_1);

        // Puts the video's surface above the window's own content rather than behind it.
        this.getBinding().videoView.setZOrderOnTop(true);
        this.getBinding().videoView.setVideoURI(videoUri);
        this.getBinding().videoView.start();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Releases playback on pause; onResume sets the URI again, so the clip restarts from the
        // beginning each time the page returns.
        this.getBinding().videoView.stopPlayback();
    }

    static {
        delegatedProperties = new KProperty[]{new PropertyReference1Impl(OnboardingPage1Fragment.class, "bindings", "getBindings()Lai/garrolia/app/databinding/FragmentOnboardingPage1Binding;", 0)};
    }
}
