/*
 * Handles touches for two screens, chosen by kind. On MainFragment any press opens the custom
 * prompt dialog. On ProfileFragment, ten presses in quick succession open a non-cancelable debug
 * PIN dialog, with the tap state kept in the fragment's lastTapAt and tapCount. Kinds 0 and 1
 * consume every event, and any other kind consumes none.
 */
package app.main;

import ai.garrolia.app.R;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.profile.ClickHandler;
import app.profile.PinConfirmClickListener;
import app.profile.ProfileFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * kind picks the behaviour and how target is cast: 0 is MainFragment, 1 is ProfileFragment.
 */
public final class TouchHandler implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                MainFragment fragment = (MainFragment) target;
                KProperty[] kPropertyArr = MainFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // ACTION_DOWN never carries pointer index bits, so comparing the raw action
                // matches the masked check used in kind 1.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    fragment.showDialog("DialogCustomPrompt.TAG", new FragmentAction(fragment, 4));
                }
                // Returning true consumes the whole gesture, so the view's own touch handling does
                // not run.
                return true;
            case 1:
                ProfileFragment profileFragment = (ProfileFragment) target;
                kotlin.reflect.KProperty[] kPropertyArr2 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    // Ten quick taps (each within 500 ms of the last) open the debug PIN dialog
                    if (profileFragment.lastTapAt == 0 || System.currentTimeMillis() - profileFragment.lastTapAt > 500) {
                        // For example, presses 400 ms apart keep counting, while a 600 ms gap
                        // resets the count so that press counts as 1. A first press with lastTapAt
                        // still 0 also starts from zero.
                        profileFragment.tapCount = 0;
                    }
                    profileFragment.lastTapAt = System.currentTimeMillis();
                    profileFragment.tapCount++;
                    if (profileFragment.tapCount == 10) {
                        // The counter is reset before the dialog is built, so ten more presses
                        // would open another dialog.
                        profileFragment.tapCount = 0;
                        LayoutInflater layoutInflater = profileFragment.getLayoutInflater();
                        View dialogView = layoutInflater.inflate(R.layout.dialog_debug_pin_code, null, false);
                        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(profileFragment.requireContext());
                        dialogBuilder.setView(dialogView);
                        // Not cancelable, so back presses and outside touches do not close it;
                        // only the cancel and OK buttons do.
                        dialogBuilder.setCancelable(false);
                        int clickKind = 0;
                        AlertDialog dialog = dialogBuilder.create();
                        EditText pinInput = (EditText) dialogView.findViewById(R.id.pin);
                        View cancelButton = dialogView.findViewById(R.id.cancel);
                        View okButton = dialogView.findViewById(R.id.ok);
                        cancelButton.setOnClickListener(new ClickHandler(dialog, clickKind));
                        okButton.setOnClickListener(new PinConfirmClickListener(pinInput, dialog, profileFragment));
                        dialog.show();
                    }
                }
                return true;
            default:
                // Unknown kinds return false, so the view handles the touch itself.
                return false;
        }
    }
}
