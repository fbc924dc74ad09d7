// Stand-in name: `content.ContextResources` is an invented name of androidx.core's ContextCompat;
// each member hands on to the real one.
package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextResources {
    private ContextResources() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
