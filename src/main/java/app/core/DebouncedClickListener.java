/*
 * Runs the wrapped action on a click only when at least debounceMillis have passed since the
 * previous run, measured on the boot-based elapsed clock; clicks arriving sooner are dropped.
 */
package app.core;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {

    public final Function0 action;
    public long lastClickTime;
    public final long debounceMillis;

    public DebouncedClickListener(long debounceMillis, Function0 action) {
        this.debounceMillis = debounceMillis;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        if (SystemClock.elapsedRealtime() - this.lastClickTime < this.debounceMillis) {
            return;
        }
        this.action.invoke();
        // Stamped after the action returns, so the quiet window counts from when the action
        // finished.
        this.lastClickTime = SystemClock.elapsedRealtime();
    }
}
