package dh;

import kotlin.jvm.internal.Intrinsics;
import ye.e_2;

public final class c_2 implements a_2 {

    public final String a_3;

    public c_2(e_2 clazz) {
        this.a_3 = gh.a_2.a(clazz);
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is required and null is rejected before the cast.
        if (o == null || c_2.class != o.getClass()) return false;

        c_2 that = (c_2) o;
        if (!Intrinsics.areEqual(a_3, that.a_3)) return false;

        return true;
    }

    @Override
    public final int hashCode() { return a_3.hashCode(); }

    @Override
    public final String getValue() { return a_3; }

    /**
     * Unlike getValue, the text is quoted, so a value x prints as q:'x'.
     */
    @Override
    public final String toString() { return "q:'" + a_3 + '\'';}
}
