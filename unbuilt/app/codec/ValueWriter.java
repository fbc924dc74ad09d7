package app.codec;

import uf.g_2;

/**
 * Writes one value per call; nested fields get their own writer or merger from a field descriptor.
 */
public interface ValueWriter {
    void writeString(final String string);

    zf.a_2 getDescriptor();

    ValueWriter getNestedWriter(g_2 fieldDescriptor);

    void writeChar(final char value);

    FieldMerger getFieldMerger(g_2 fieldDescriptor);

    void writeLong(final long value);

    void writeMessage(tf.h_2 strategy, Object object);

    void writeBoolean(final boolean value);

    void writeShort(final short value);

    void writeFloat(final float value);

    void flush();

    void writeEnum(g_2 fieldDescriptor, int value);

    void writeByte(final byte value);

    void writeTag(int tag);

    void writeDouble(final double value);
}
