/*
 * Reacts to checked-state changes in one of two ways chosen by kind. Kind 0 sets the premium flag
 * in the debug screen's PhotoIdentityStore to the new checked value. Any other kind forwards the
 * event to the Chip's listener p.
 */
package app.debug;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import app.core2.PhotoIdentityStore;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    /**
     * The argument order is target then kind, the reverse of the field order.
     */
    public SwitchCheckedListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttons, boolean check) {
        switch (kind) {
            case 0: {
                DebugFragment fragment = (DebugFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                PhotoIdentityStore identity = (PhotoIdentityStore) fragment.photoStore.getValue();
                identity.setPremium(check);

                return;
            }

            default: {
                // When p is null, the change is dropped.
                CompoundButton.OnCheckedChangeListener listener = ((Chip) target).p;
                if (listener != null) {
                    listener.onCheckedChanged(buttons, check);
                }

                return;
            }
        }
    }
}
