/*
 * Collects by kind. Kinds 0 and 1 collect the upstream with a ConvertingCollector that wraps the
 * downstream collector, the transform and the kind, while any other kind treats upstream as an
 * array and runs the collection in a new scope built from the continuation. collect returns
 * COROUTINE_SUSPENDED when the work suspends and Unit otherwise.
 */
package app.main;

import app.core.FlowBuilderLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/**
 * Upstream and transform are stored as Object and cast per kind, so a value of the wrong type for
 * the kind fails with ClassCastException.
 */
public final class ConvertingFlow implements mf.i_2 {
    public final int kind;
    public final Object upstream;
    public final Object transform;

    @Override // mf.i_2
    public final Object collect(mf.j_2 collector, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        int i = this.kind;
        switch (i) {
            case 0:
                Object collect = ((mf.i_2) this.upstream).collect(new ConvertingCollector(collector, (Function1) this.transform, i), continuation);
                // The suspension marker is passed up unchanged so the caller is resumed later; any
                // other result becomes Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : unit;
            case 1:
                Object collect2 = ((mf.i_2) this.upstream).collect(new ConvertingCollector(collector, (oc.c0_2) this.transform, i), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : unit;
            default:
                // Combines the upstream flows and emits through the transform.
                mf.i_2[] flows = (mf.i_2[]) this.upstream;
                FlowBuilderLambda flowBuilderLambda = new FlowBuilderLambda(null, (xe.r_2) this.transform, 3);
                mf.x1_2 factory = mf.x1_2.a;
                nf.u_2 combineBlock = new nf.u_2(null, factory, flowBuilderLambda, collector, flows);
                nf.d0_2 scope = new nf.d0_2(continuation, continuation.getContext());
                Object result = jf.e0_2.K0(scope, scope, combineBlock);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Both checks give the same outcome: the marker passes through and every other
                // result becomes Unit.
                if (result != suspended) {
                    result = unit;
                }
                return result == suspended ? result : unit;
        }
    }

    public ConvertingFlow(int i, Object obj, Object obj2) {
        this.kind = i;
        this.upstream = obj;
        this.transform = obj2;
    }
}
