/*
 * Declares writes of single primitive, string and enum values, plus whole objects through a
 * serialization strategy. Nested fields are written by a separate ValueWriter or FieldMerger
 * obtained for their field descriptor, and a flush operation is declared alongside the writes.
 */
package app.codec;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Writes one value per call; nested fields get their own writer or merger from a field descriptor.
 */
public interface ValueWriter {
    void writeString(final String string);

    SerializersModule getSerializersModule();

    ValueWriter getNestedWriter(SerialDescriptor fieldDescriptor);

    void writeChar(final char value);

    FieldMerger getFieldMerger(SerialDescriptor fieldDescriptor);

    void writeLong(final long value);

    /**
     * Encoding of the object is delegated to the given strategy.
     */
    void writeMessage(SerializationStrategy strategy, Object object);

    void writeBoolean(final boolean value);

    void writeShort(final short value);

    void writeFloat(final float value);

    void flush();

    void writeEnum(SerialDescriptor fieldDescriptor, int value);

    void writeByte(final byte value);

    void writeTag(int tag);

    void writeDouble(final double value);
}
