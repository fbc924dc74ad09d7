/*
 * Holds scopes for one StateHolder: a set of scope names and a concurrent map from scope id to
 * Scope. Construction creates the root scope with qualifier and name "_root_", flagged true, and
 * registers it in both collections.
 */
package app.scope;

import app.paging.StateHolder;
import app.scope2.Scope;
import app.token.StringValue;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ScopeRegistry {
    public static final StringValue rootQualifier = new StringValue("_root_");
    public final StateHolder koin;
    public final HashSet scopeIds;
    public final ConcurrentHashMap scopes;
    public final Scope rootScope;

    public ScopeRegistry(StateHolder koin) {
        Intrinsics.checkNotNullParameter(koin, "_koin");
        this.koin = koin;
        this.scopeIds = new HashSet();
        this.scopes = new ConcurrentHashMap();
        Scope scope = new Scope(rootQualifier, "_root_", true, koin);
        this.rootScope = scope;
        // The root scope is recorded by its name in scopeIds but keyed by its id in scopes, so the
        // two collections use different keys.
        this.scopeIds.add(scope.name);
        this.scopes.put(scope.id, scope);
    }
}
