/*
 * Implements a Koin definition function of Scope and ParametersHolder that returns the stored
 * context. Kind 0 casts the context to Application, and any other kind returns it as plain
 * Context. Both paths only null-check the scope and parameters before returning the same stored
 * object.
 */
package di;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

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
            case 0:
                // Kind 0 backs the Application definition in AppModule.configure, and every other
                // kind backs the Context definition in createContext.
                return create((Scope) scope, (ParametersHolder) holder, ctx);
            default:
                return createContextApp((Scope) scope, (ParametersHolder) holder, ctx);
        }
    }

    private static Application create(Scope scope, ParametersHolder it, Context ctx) {
        // Throws if Koin passes a null scope or parameter holder.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Throws ClassCastException when ctx is not an Application.
        return (Application) ctx;
    }

    private static Context createContextApp(Scope scope, ParametersHolder it, Context ctx) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Returns the same object on every call, so every resolution yields the stored context.
        return ctx;
    }
}
