/*
 * Builds dependency-module registrations for a context object. id 0 registers a Singleton-marked
 * definition for Application, produced by SingleContextFactory kind 0. It then appends Context to
 * that definition's type list and stores the factory in module.d under a key computed for Context.
 * Any other id registers a Singleton-marked definition for Context, produced by
 * SingleContextFactory kind 1. In both cases the factory is also added to module.c when module.a
 * is true.
 */
package di;

import ai.garrolia.app.App;

import android.app.Application;
import android.content.Context;

import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import xg.d_2;

public final class AppModule extends Lambda implements Function1 {
    public final int id;
    public final Context ctx;

    /**
     * The App instance is kept only as a Context and handed to SingleContextFactory.
     */
    public AppModule(App ctx, int number) {
        super(1);
        this.id = number;
        this.ctx = ctx;
    }

    public final void apply(bh.a_2 module) {
        switch (id) {
            case 0:
                // id 0 selects configure; every other id selects createContext.
                configure(module);
                return;
            default:
                createContext(module);
                return;
        }
    }

    @Override
    public final Object invoke(Object reg) {
        // Both branches go through apply, which chooses by id; the result is always Unit.INSTANCE.
        switch (id) {
            case 0:
                apply((bh.a_2) reg);
                return Unit.INSTANCE;
            default:
                apply((bh.a_2) reg);
                return Unit.INSTANCE;
        }
    }

    private void configure(bh.a_2 module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");

        // Kind 0 makes SingleContextFactory return ctx cast to Application.
        xg.b_2 definition = new xg.b_2(eh.a_2.e, Reflection.getOrCreateKotlinClass(Application.class), null, new SingleContextFactory(ctx, 0), d_2.Singleton);
        zg.b_2 factory = new zg.d_2(definition);
        module.a(factory);
        // The factory is added to module.c only when the module's flag a is set.
        if (module.a) {
            module.c.add(factory);
        }
        KClass secondaryType = Reflection.getOrCreateKotlinClass(Context.class);
        xg.b_2 boundDefinition = factory.a;
        // CollectionsKt.plus builds a new list with Context appended and assigns it back to f.
        boundDefinition.f = CollectionsKt.plus((Collection) boundDefinition.f, secondaryType);
        // The key combines Context with the definition's fields c and a, so the same factory is
        // also stored under Context in module.d.
        String mapping = ng.b_2.c(secondaryType, boundDefinition.c, boundDefinition.a);
        Intrinsics.checkNotNullParameter(mapping, "mapping");
        module.d.put(mapping, factory);
    }

    private void createContext(bh.a_2 module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");

        // Kind 1 makes SingleContextFactory return ctx unchanged.
        xg.b_2 definition = new xg.b_2(eh.a_2.e, Reflection.getOrCreateKotlinClass(Context.class), null, new SingleContextFactory(ctx, 1), d_2.Singleton);
        zg.d_2 factory = new zg.d_2(definition);
        module.a(factory);
        if (module.a) {
            module.c.add(factory);
        }
    }
}
