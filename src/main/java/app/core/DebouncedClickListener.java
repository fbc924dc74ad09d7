package app.core;

import android.os.SystemClock;
import android.view.View;

import checks.RuntimeChecks;

import functions.ClickAction;

public final class DebouncedClickListener implements View.OnClickListener {

    public final ClickAction action;
    public long lastClickTime;
    public final long debounceMillis;

    public DebouncedClickListener(long debounceMillis, ClickAction action) {
        this.debounceMillis = debounceMillis;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        RuntimeChecks.checkParameter(view, "v");
        // Clicks within debounceMillis of the last handled click are dropped. lastClickTime starts
        // at 0.
        if (SystemClock.elapsedRealtime() - this.lastClickTime < this.debounceMillis) {
            return;
        }
        this.action.invoke();
        // The timestamp is taken after the action, so a slow action widens the window. It is not
        // updated if the action throws.
        this.lastClickTime = SystemClock.elapsedRealtime();
    }
}
