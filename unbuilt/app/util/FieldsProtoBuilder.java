/*
 * Builder type that only forwards a default instance to its superclass constructor.
 */
package app.util;

import com.google.protobuf.GeneratedMessageLite;

public final class FieldsProtoBuilder
        extends com.google.protobuf.g0_2
{
    public FieldsProtoBuilder(GeneratedMessageLite defaultInstance)
    {
        super(defaultInstance);
    }
}
