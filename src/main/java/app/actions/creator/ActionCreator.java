/*
 * Supplies the Cicerone router with the debug screen; each create call returns a new
 * DebugFragment.
 */
package app.actions.creator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.debug.DebugFragment;

import com.github.terrakok.cicerone.androidx.Creator;

/** Creates the router's debug screen (kind 7), opened from the profile after the PIN. */
public final class ActionCreator implements Creator<FragmentFactory, Fragment> {
    public final int kind;

    public ActionCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Fragment create(FragmentFactory factory) {
        return new DebugFragment();
    }
}
