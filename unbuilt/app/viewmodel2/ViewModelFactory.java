package app.viewmodel2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;

import app.collections.ListUtilsKt;
import app.extras.CreationExtras;
import app.extras.MutableCreationExtras;
import app.lambdas.CapturingLambda;
import app.params.ParameterHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Parameter holder that also supplies a SavedStateHandle created from the creation extras.
 */
public final class ViewModelFactory extends ParameterHolder {

    public final CreationExtras owner;

    /**
     * @param initializer Supplies the initial parameters; may be null.
     * @param owner The creation extras used to create a SavedStateHandle.
     */
    public ViewModelFactory(Function0 initializer, MutableCreationExtras owner) {
        // The parent always gets a list. It is the initializer's values passed through
        // toMutableList, or an empty list.
        super(initialList(initializer), 2);
        this.owner = owner;
    }

    private static ArrayList initialList(Function0 initializer) {
        List entries;
        ParameterHolder initialBuilder = initializer != null ? (ParameterHolder) initializer.invoke() : null;
        // A null initializer, a null result or null values all give an empty ArrayList.
        return (initialBuilder == null || (entries = initialBuilder.values) == null) ? new ArrayList() : ListUtilsKt.toMutableList((Collection) entries);
    }

    /** Lets the fallback lambda reach the inherited lookup. */
    public static final Object superGetOrNull(ViewModelFactory factory, KClass clazz) {
        return factory.callSuperGetOrNull(clazz);
    }

    @Override
    public final Object getOrNull(KClass clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        CapturingLambda fallback = new CapturingLambda(11, this, clazz);
        // A SavedStateHandle request is built from owner on every call, not looked up. Every other
        // class goes to the inherited lookup. The fallback lambda is created even when it goes
        // unused.
        return Intrinsics.areEqual(clazz, Reflection.getOrCreateKotlinClass(SavedStateHandle.class)) ? SavedStateHandleSupport.createSavedStateHandle(this.owner) : fallback.invoke();
    }

    private Object callSuperGetOrNull(KClass clazz) {
        return super.getOrNull(clazz);
    }
}
