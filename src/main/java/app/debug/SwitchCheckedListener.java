/*
 * Forwards changes of the debug screen's premium switch to PhotoIdentityStore.setPremium, fetching
 * the store from the fragment's lazy field each time.
 */
package app.debug;

import android.widget.CompoundButton;

import app.core2.PhotoIdentityStore;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public SwitchCheckedListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Any other kind matches no case and does nothing.
        switch (kind) {
            // Kind 0 is the debug screen's premium switch; no other kind is used.
            case 0: {
                DebugFragment fragment = (DebugFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                PhotoIdentityStore store = (PhotoIdentityStore) fragment.photoStore.getValue();
                // Runs for user taps and also for any later programmatic setChecked, since both
                // notify this listener.
                store.setPremium(isChecked);

                return;
            }
        }
    }
}
