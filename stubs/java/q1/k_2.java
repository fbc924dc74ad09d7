// Stand-in name: `q1.k_2` is the obfuscated name of androidx.core's ContextCompat; each member hands on to the real one.
package q1;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class k_2 {
    private k_2() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
