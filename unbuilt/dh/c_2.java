/*
 * Koin qualifier built from a Kotlin class's full name, so two instances are equal when created
 * from the same class.
 */
package dh;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;
import org.koin.ext.KClassExtKt;

public final class c_2 implements Qualifier {

    public final String a_3;

    public c_2(KClass clazz) {
        this.a_3 = KClassExtKt.getFullName(clazz);
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so a b_2 holding the same string is still unequal.
        if (o == null || c_2.class != o.getClass()) return false;

        c_2 that = (c_2) o;
        if (!Intrinsics.areEqual(a_3, that.a_3)) return false;

        return true;
    }

    @Override
    public final int hashCode() { return a_3.hashCode(); }

    @Override
    public final String getValue() { return a_3; }

    @Override
    public final String toString() { return "q:'" + a_3 + '\'';}
}
