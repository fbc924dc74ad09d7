// Stand-in name: `ktx.FragmentUtils` is an invented name of androidx.core's bundleOf (BundleKt); it hands on to it.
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
}
