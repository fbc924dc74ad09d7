// Stand-in name: `resources.ThreadLocalHolder` is an invented name of androidx.core's ResourcesCompat;
// each member hands on to the real one.
package resources;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class ThreadLocalHolder {
    private ThreadLocalHolder() {
    }

    public static Typeface getFont(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }
}
