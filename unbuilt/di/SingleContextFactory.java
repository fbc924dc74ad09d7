package di;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * Koin-style single definition body that returns the captured ctx.
 */
public final class SingleContextFactory extends Lambda implements Function2 {
    public final int kind;
    public final Context ctx;

    public SingleContextFactory(Context ctx, int kind) {
        super(2);
        this.kind = kind;
        this.ctx = ctx;
    }

    @Override
    public final Object invoke(Object scope, Object holder) {
        switch (kind) {
            // Kind 0 casts ctx to Application, so ctx must be one there or a ClassCastException
            // follows. Any other kind returns ctx unchanged.
            case 0:
                return create((fh.b_2) scope, (ch.a_2) holder, ctx);
            default:
                return createContextApp((fh.b_2) scope, (ch.a_2) holder, ctx);
        }
    }

    private static Application create(fh.b_2 scope, ch.a_2 it, Context ctx) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return (Application) ctx;
    }

    private static Context createContextApp(fh.b_2 scope, ch.a_2 it, Context ctx) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return ctx;
    }
}
