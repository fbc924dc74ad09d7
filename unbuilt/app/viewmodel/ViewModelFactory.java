/*
 * Creates objects by delegating to a scope. The single-argument c always throws, so callers must
 * use e. It wraps the parameters supplier and the creation extras into a ParametersHolder, passes
 * that inside a KoinDefinition to scope.get with the stored provider and qualifier, and casts the
 * result to d1_2.
 */
package app.viewmodel;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.g1_2;

import app.core.KoinDefinition;

import app.scope2.Scope;

import app.token.ValueSource;

import app.viewmodel2.ParametersHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import viewmodelextras.CreationExtras;

public final class ViewModelFactory implements g1_2 {

    public final KClass provider;
    public final Scope scope;
    public final ValueSource qualifier;
    public final Function0 parameters;

    /**
     * Only scope is null-checked; provider, qualifier and parameters are stored as given and may
     * be null.
     */
    public ViewModelFactory(ClassReference provider, Scope scope, ValueSource qualifier, Function0 parameters) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.provider = provider;
        this.scope = scope;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final d1_2 c(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    @Override
    public final d1_2 e(Class modelClass, CreationExtras extras) {
        ParametersHolder holder = new ParametersHolder(parameters, extras);
        KoinDefinition definition = new KoinDefinition(holder, 28);
        KClass provider = this.provider;
        ValueSource qualifier = this.qualifier;

        // The cast throws ClassCastException if scope.get returns an object that is not a d1_2.
        return (d1_2) scope.get(definition, provider, qualifier);
    }
}
