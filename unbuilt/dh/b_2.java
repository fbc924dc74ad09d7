/*
 * Koin qualifier keyed by the plain string a; equality, hash, value and toString all come from
 * that string.
 */
package dh;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.qualifier.Qualifier;

public final class b_2 implements Qualifier {

    public final String a;

    public b_2(String a) {
        this.a = a;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof b_2)) return false;

        b_2 that = (b_2) o;
        if (!Intrinsics.areEqual(a, that.a)) return false;

        return true;
    }

    @Override
    public final int hashCode() { return a.hashCode(); }

    @Override
    public final String getValue() { return a; }

    @Override
    public final String toString() { return a; }
}
