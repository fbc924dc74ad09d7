/*
 * Same shape as FieldsProtoBuilder: it just passes the default instance upward.
 */
package app.util;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoBuilder
        extends com.google.protobuf.g0_2
{
    public ProtoBuilder(GeneratedMessageLite defaultInstance)
    {
        super(defaultInstance);
    }

}
