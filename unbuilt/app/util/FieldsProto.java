/*
 * Defines a lite protobuf message with one declared field number, 2, whose data lives in fields_
 * and whose element class is given as FieldProto. A static block builds and registers the single
 * default instance. j(int) then answers each request code from that instance: it lazily creates a
 * shared parser, makes new instances or a MessageBuilder, and supplies the field layout.
 */
package app.util;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.s1_2;

import proto.MessageBuilder;

public final class FieldsProto
        extends GeneratedMessageLite
{
    /**
     * volatile so the double-checked locking in j publishes a fully built parser to other threads.
     */
    private static volatile Parser PARSER = null;
    public static final int FIELDS_FIELD_NUMBER = 2;
    private com.google.protobuf.o0_2 fields_ = s1_2.d;
    private static final FieldsProto DEFAULT_INSTANCE;

    static
    {
        FieldsProto defaultInstance = new FieldsProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FieldsProto.class, defaultInstance);
    }

    public static FieldsProto getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object j(int method)
    {
        // Code 0 makes j throw a NullPointerException, so 0 is never a valid request.
        if (method == 0) {
            throw null;
        }
        // Shifting by one maps method 7 to case 6 (the parser) and method 1 to case 0 (the byte
        // 1). Codes above 7 or below 0 reach default and throw.
        switch (method - 1)
        {
            default:
                throw new UnsupportedOperationException();
            case 6:
            {
                Parser parser = PARSER;
                if (parser == null)
                {
                    synchronized (FieldsProto.class)
                    {
                        // Re-read under the lock so that two threads passing the first null check
                        // together build only one parser.
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new com.google.protobuf.h0_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new MessageBuilder(8);
            case 3:
                return new FieldsProto();
            case 2:
            {
                // Pairs the Java field name with the message class of its elements.
                Object[] objects = {"fields_", FieldProto.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 1:
                return null;
            case 0:
                return Byte.valueOf((byte)1);
        }
    }
}
