/*
 * A one-argument function that checks its AdapterItem is non-null and returns it unchanged. The
 * shared instance lets callers reuse one object.
 */
package app.adapter.items;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listadapter.AdapterItem;

public final class IdentityFunction extends Lambda implements Function1 {
    public static final IdentityFunction instance = new IdentityFunction(1);

    public IdentityFunction(int arity) {
        super(arity);
    }

    public final AdapterItem invoke(AdapterItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }

    @Override
    public final Object invoke(Object o) {
        return invoke((AdapterItem) o);
    }
}
