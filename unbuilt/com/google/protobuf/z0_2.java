/*
 * Abstract RandomAccess subtype of c_2 and q1_2 that declares the abstract methods k(int) and
 * j(long).
 */
package com.google.protobuf;

import java.util.RandomAccess;

public abstract class z0_2 extends c_2 implements RandomAccess, q1_2 {

    public abstract void k(final int index);

    public abstract void j(final long offset);
}
