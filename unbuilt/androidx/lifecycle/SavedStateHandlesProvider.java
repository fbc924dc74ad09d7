/*
 * Saves and restores state for a set of handles read from the lazily built d. a() returns the
 * previously restored state overlaid with each handle's current state and clears the restored
 * flag. b() merges the registry's bundle for this class's key into restoredState. It does this
 * only while the flag is clear, so a() and b() alternate the merge.
 */
package androidx.lifecycle;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class SavedStateHandlesProvider implements h3.d_2 {
    /**
     * True from b()'s merge until the next a(); while true, b() does nothing.
     */
    public boolean restored;
    public Bundle restoredState;
    public final Lazy d;
    public final h3.e_2 savedStateRegistry;

    public SavedStateHandlesProvider(h3.e_2 savedStateRegistry, i1_2 viewModelStoreOwner) {
        Intrinsics.checkNotNullParameter(savedStateRegistry, "savedStateRegistry");
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "viewModelStoreOwner");
        this.savedStateRegistry = savedStateRegistry;
        // d's value is created by the given initializer only when first read, not in the
        // constructor.
        this.d = LazyKt.lazy(new a.r_2(viewModelStoreOwner, 11));
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        Bundle bundle2 = this.restoredState;
        if (bundle2 != null) {
            // Restored entries go in first, so a handle's current state under the same key
            // replaces them.
            bundle.putAll(bundle2);
        }
        // Only handles whose state is not empty are written out.
        for (Map.Entry entry : (Set<Map.Entry>) ((a1_2) this.d.getValue()).d.entrySet()) {
            String str = (String) entry.getKey();
            w0_2 handle = (w0_2) entry.getValue();
            Bundle handleState = handle.e.a();
            if (!Intrinsics.areEqual(handleState, Bundle.EMPTY)) {
                bundle.putBundle(str, handleState);
            }
        }
        // Clearing the flag lets the next b() merge the registry's state again.
        this.restored = false;
        return bundle;
    }

    public final void b() {
        // Merges the registry's saved state into the restored state once until the next save.
        if (!this.restored) {
            Bundle bundle = this.savedStateRegistry.a("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle bundle2 = new Bundle();
            Bundle bundle3 = this.restoredState;
            if (bundle3 != null) {
                bundle2.putAll(bundle3);
            }
            if (bundle != null) {
                // Registry entries are put after restoredState, so on a shared key the registry's
                // value wins. A null registry result leaves only the earlier entries.
                bundle2.putAll(bundle);
            }
            this.restoredState = bundle2;
            this.restored = true;
            // Reading d here creates its lazy value, if it is not yet created, once state has been
            // restored.
            a1_2 handlesViewModel = (a1_2) this.d.getValue();
        }
    }
}
