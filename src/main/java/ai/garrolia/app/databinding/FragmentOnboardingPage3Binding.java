/*
 * Holds the third onboarding page's root and a single next button; unlike the first two pages it
 * has no VideoView, so page code only wires next.
 */
package ai.garrolia.app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/fragment_onboarding_page3. */
public final class FragmentOnboardingPage3Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button next;

    public FragmentOnboardingPage3Binding(ConstraintLayout rootView, Button next) {
        this.rootView = rootView;
        this.next = next;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
