package app.adapter.items;

import kfunctions.Function1;

import kinternal.LambdaBase;

import kotlin.jvm.internal.Intrinsics;

import listadapter.AdapterItem;

public final class IdentityFunction extends LambdaBase implements Function1 {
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
