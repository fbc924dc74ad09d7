/*
 * Holds a single static d1_2 constant, built from two v2_2.STRING values.
 */
package app.util;

import com.google.protobuf.v2_2;

public abstract class StringFieldInfo
{
    public static final com.google.protobuf.d1_2 stringField = new com.google.protobuf.d1_2(v2_2.STRING, v2_2.STRING, "");
}
