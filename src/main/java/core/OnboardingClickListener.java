/*
 * Turns the page's kind into a zero-based index for the parent fragment: kind 6 sends 1.
 */
package core;

import androidx.fragment.app.Fragment;

import app.onboarding.OnboardingHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The onboarding pages' next button: kinds 5, 6 and 7 are pages 1, 2 and 3; each asks the host to advance. */
public final class OnboardingClickListener implements Function0<Unit> {
    public final Fragment page;
    public final int kind;

    public OnboardingClickListener(Fragment page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    /**
     * The parent must exist and implement OnboardingHost; otherwise requireParentFragment or the
     * cast throws.
     */
    @Override
    public Unit invoke() {
        ((OnboardingHost) this.page.requireParentFragment()).advanceOnboarding(this.kind - 5);
        return Unit.INSTANCE;
    }
}
