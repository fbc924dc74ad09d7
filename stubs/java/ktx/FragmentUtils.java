// Stand-in name: `ktx.FragmentUtils` is an invented name of androidx KTX helpers (androidx.core's bundleOf,
// androidx.lifecycle's lifecycleScope); each member hands on to the real one.
package ktx;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import kt.ConfigEntry;

public final class FragmentUtils {
    private FragmentUtils() {
    }

    /** bundleOf(pairs) */
    public static Bundle bundleOf(ConfigEntry... entries) {
        Pair[] pairs = new Pair[entries.length];
        for (int i = 0; i < entries.length; i++) pairs[i] = entries[i].pair;
        return BundleKt.bundleOf(pairs);
    }

    /** owner.lifecycleScope */
    public static androidx.lifecycle.LifecycleCoroutineScope lifecycleScope(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
