// Stand-in name: `ga.b_2` is the obfuscated facade through which the decompiled sources call
// androidx.viewbinding.ViewBindings and androidx.lifecycle's flowWithLifecycle; each member hands on to the real one.
package ga;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class b_2 {
    private b_2() {
    }

    /** findChildViewById */
    public static <T extends View> T h(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** flowWithLifecycle(flow, lifecycle), active from STARTED */
    public static <T> kotlinx.coroutines.flow.Flow<T> i(kotlinx.coroutines.flow.Flow<T> flow, androidx.lifecycle.Lifecycle lifecycle) {
        return androidx.lifecycle.FlowExtKt.flowWithLifecycle(flow, lifecycle, androidx.lifecycle.Lifecycle.State.STARTED);
    }
}
