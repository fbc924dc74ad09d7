// Stand-in name: `h8.a_2` is the obfuscated facade of androidx KTX helpers (androidx.core's bundleOf,
// androidx.lifecycle's lifecycleScope); each member hands on to the real one.
package h8;

import android.os.Bundle;

import androidx.core.os.BundleKt;

public final class a_2 {
    private a_2() {
    }

    /** bundleOf(pairs) */
    public static Bundle e(ke.i_2... entries) {
        return BundleKt.bundleOf(ke.i_2.pairs(entries));
    }

    /** owner.lifecycleScope */
    public static androidx.lifecycle.LifecycleCoroutineScope y(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
