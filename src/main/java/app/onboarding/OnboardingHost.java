/*
 * Lets an onboarding page ask its host to move on.
 */
package app.onboarding;

/** The fragment that hosts the onboarding pages and moves on from the given one. */
public interface OnboardingHost {
    void advanceOnboarding(int currentPage);
}
