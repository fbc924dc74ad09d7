/*
 * Turns a Task cancellation into a callback call with FALSE, so whoever receives the Boolean sees
 * a cancel as a negative result.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCanceledListener;

import kotlin.jvm.functions.Function1;

public final class CancelListener implements OnCanceledListener {

    public final int kind;
    public final Function1 callback;

    public CancelListener(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onCanceled() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(Boolean.FALSE);
                break;
            // Any kind other than 0 also passes FALSE, so kind does not change the outcome here.
            default:
                this.callback.invoke(Boolean.FALSE);
                break;
        }
    }
}
