/*
 * Serves as the initializer for two MainActivity lazies and picks its job from kind. Each invoke
 * builds a new object.
 */
package app.core;

import ai.garrolia.app.MainActivity;

import org.koin.androidx.scope.ComponentActivityExtKt;
import org.koin.core.parameter.ParametersHolderKt;
import kotlin.jvm.functions.Function0;

/**
 * MainActivity's lazies: kind 27 creates the activity's Koin scope, kind 0 gives the parameters
 * (the activity itself) for its ActivityHolder.
 */
public final class ActivityLambda implements Function0<Object> {
    public final MainActivity activity;
    public final int kind;

    public ActivityLambda(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only 27 creates the scope; every other kind, not just 0, falls through to the
        // parameters.
        if (this.kind == 27) {
            return ComponentActivityExtKt.createActivityScope(this.activity);
        }
        // parametersOf wraps the activity so Koin can pass it to the definition being resolved.
        return ParametersHolderKt.parametersOf(this.activity);
    }
}
