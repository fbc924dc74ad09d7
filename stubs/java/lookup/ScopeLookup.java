// Stand-in name: `lookup.ScopeLookup` is an invented name of Koin's lookup of a component's scope
// (AndroidKoinScopeExtKt.getKoinScope) and of Scope.get; its members hand on to them.
package lookup;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ScopeLookup {
    private final Scope scope;

    private ScopeLookup(Scope scope) {
        this.scope = scope;
    }

    /** The Koin scope of the component: its own for a scope component, else the root scope. */
    public static ScopeLookup scopeOf(ComponentCallbacks component) {
        return new ScopeLookup(AndroidKoinScopeExtKt.getKoinScope(component));
    }

    public Object get(Function0 parameters, KClass type, Qualifier qualifier) {
        return scope.get(type, qualifier, parameters);
    }
}
