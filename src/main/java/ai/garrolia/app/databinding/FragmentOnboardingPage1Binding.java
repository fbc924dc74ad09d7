/*
 * Holds the first onboarding page's root, a VideoView and a next button. This class only stores
 * them; playback and moving to the next page are set up by whoever reads these fields.
 */
package ai.garrolia.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/fragment_onboarding_page1. */
public final class FragmentOnboardingPage1Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final VideoView videoView;
    public final Button next;

    public FragmentOnboardingPage1Binding(ConstraintLayout rootView, VideoView videoView, Button next) {
        this.rootView = rootView;
        this.videoView = videoView;
        this.next = next;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
