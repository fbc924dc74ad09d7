/*
 * Clickable text span that runs its action at most once per 300 ms and draws its text without an
 * underline.
 */
package app.text;

import android.os.SystemClock;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.main.FragmentAction;

import kotlin.jvm.functions.Function0;

public final class DebouncedClickableSpan extends ClickableSpan {
    public long lastClickTime;
    public final long debounceMillis;
    public final Function0 action;

    public DebouncedClickableSpan(FragmentAction action) {
        this.debounceMillis = 300L;
        this.action = action;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        // The time is stamped after the action runs, so the window counts from its return. Because
        // lastClickTime starts at 0, the first tap passes.
        if (SystemClock.elapsedRealtime() - this.lastClickTime < this.debounceMillis) {
            return;
        }
        this.action.invoke();
        this.lastClickTime = SystemClock.elapsedRealtime();
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint ds) {
        // super isn't called, so ClickableSpan's default link color and underline are not applied.
        ds.setUnderlineText(false);
    }
}
