/*
 * Creates the router's fallback error screen.
 */
package app.payloads;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.error.ErrorRetryFragment;

import com.github.terrakok.cicerone.androidx.Creator;

/** Creates the router's error screen, shown when the start routing fails. */
public final class ErrorPayload implements Creator<FragmentFactory, Fragment> {
    @Override
    public Fragment create(FragmentFactory factory) {
        // The factory is not used. Every call builds a new ErrorRetryFragment.
        return new ErrorRetryFragment();
    }
}
