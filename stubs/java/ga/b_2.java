// Stand-in name: `ga.b_2` is the obfuscated facade through which the decompiled view bindings call
// androidx.viewbinding.ViewBindings; each member hands on to the real one.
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
}
