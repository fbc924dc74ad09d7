/*
 * Handles touches for three owners, and all tap state lives on the target object rather than on
 * the handler. On MainFragment a press opens the custom prompt dialog. On ProfileFragment ten
 * presses in quick succession open a non-cancelable debug PIN dialog. On t9.k_2 a release calls
 * u(), with m first set by how soon that release follows the previous one. Kinds 0 and 1 consume
 * every event, and the default kind lets the view go on handling it.
 */
package app.main;

import ai.garrolia.app.R;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import app.profile.ClickHandler;
import app.profile.PinConfirmClickListener;
import app.profile.ProfileFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * kind picks the behaviour and how target is cast: 0 is MainFragment, 1 is ProfileFragment, and
 * any other value is t9.k_2.
 */
public final class TouchHandler implements View.OnTouchListener {
    /**
     * Fixed at construction: 0 and 1 are the two fragment cases, and every other value is the
     * default case.
     */
    public final int kind;
    public final Object target;

    public TouchHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                MainFragment fragment = (MainFragment) target;
                KProperty[] kPropertyArr = MainFragment.delegatedProperties;
                // Throws NullPointerException when the target is null, before any event is looked
                // at.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Every event is consumed, but the dialog opens only on ACTION_DOWN (0), so one
                // touch opens one dialog.
                if (motionEvent.getAction() == 0) {
                    fragment.showDialog("DialogCustomPrompt.TAG", new DialogFactory(fragment, 4));
                }
                return true;
            case 1:
                ProfileFragment profileFragment = (ProfileFragment) target;
                KProperty[] kPropertyArr2 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // getActionMasked drops the pointer index bits. A second finger pressing down
                // gives ACTION_POINTER_DOWN (5), so it is not counted as a tap.
                if (motionEvent.getActionMasked() == 0) {
                    // Ten quick taps (each within 500 ms of the last) open the debug PIN dialog
                    if (profileFragment.lastTapAt == 0 || System.currentTimeMillis() - profileFragment.lastTapAt > 500) {
                        // A lastTapAt of 0 means no tap has been seen yet. For example, taps at
                        // 1000, 1400 and 2000 ms: the gap of 400 keeps the count, but the gap of
                        // 600 resets it to 0, and the increment below then makes it 1.
                        profileFragment.tapCount = 0;
                    }
                    // The time is stored after the gap check, so each tap is measured from the
                    // previous tap, not from the first.
                    profileFragment.lastTapAt = System.currentTimeMillis();
                    profileFragment.tapCount++;
                    // The counter resets on reaching 10, so a further dialog needs another ten
                    // quick taps.
                    if (profileFragment.tapCount == 10) {
                        profileFragment.tapCount = 0;
                        LayoutInflater layoutInflater = ai.garrolia.app.R;
                        if (layoutInflater == null) {
                            layoutInflater = profileFragment.E(null);
                            ai.garrolia.app.R = layoutInflater;
                        }
                        // The view is inflated with a null root, so it does not get layout params
                        // from a parent before the dialog holds it.
                        View inflate = layoutInflater.inflate(R.layout.dialog_debug_pin_code, null, false);
                        e9.b_2 dialogBuilder = new e9.b_2(profileFragment.requireContext());
                        r0.e_2 params = (r0.e_2) dialogBuilder.c;
                        params.o = inflate;
                        // The dialog cannot be dismissed from outside; it closes only through the
                        // cancel or ok buttons.
                        params.k = false;
                        int i2 = 0;
                        r0.j_2 c = dialogBuilder.c();
                        EditText editText = (EditText) inflate.findViewById(R.id.pin);
                        View findViewById = inflate.findViewById(R.id.cancel);
                        View findViewById2 = inflate.findViewById(R.id.ok);
                        findViewById.setOnClickListener(new ClickHandler(c, i2));
                        findViewById2.setOnClickListener(new PinConfirmClickListener(editText, c, profileFragment));
                        // The dialog is shown only after both buttons have their listeners, so no
                        // click can reach a button that has none.
                        c.show();
                    }
                }
                return true;
            default:
                t9.k_2 iconDelegate = (t9.k_2) target;
                iconDelegate.getClass();
                // Acts on ACTION_UP (1). m keeps its earlier value during u() only when this
                // release comes within 300 ms of the previous one. A negative gap, from the wall
                // clock moving back, counts as slow.
                if (motionEvent.getAction() == 1) {
                    // For example, with o at 10000 a release at 10250 gives 250, and m keeps its
                    // value. A release at 10400 gives 400, and m is set false before u() runs.
                    // While o is still 0, the gap is the whole clock value and counts as slow.
                    long elapsed = System.currentTimeMillis() - iconDelegate.o;
                    if (elapsed < 0 || elapsed > 300) {
                        iconDelegate.m = false;
                    }
                    iconDelegate.u();
                    // m is set back to true after u() has run, so a fast release that follows sees
                    // true unless the gap check clears it again.
                    iconDelegate.m = true;
                    // Records the release time only after u() has run, so the next release is
                    // measured from this one.
                    iconDelegate.o = System.currentTimeMillis();
                }
                // Returning false leaves the event to the view's own handling.
                return false;
        }
    }
}
