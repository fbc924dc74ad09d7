/*
 * Declares reads of single fields from a structured input, each addressed by a descriptor and the
 * field's index within it. Nested values are read through the ValueReader returned by
 * getNestedReader. Composite values are decoded by a caller-supplied strategy.
 */
package app.codec;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;

import wf.a1_2;

/**
 * Per-field reads; every call names the descriptor and the field's index within it.
 */
public interface FieldCodec {
  int readInt(SerialDescriptor descriptor, int index);

  /**
   * Decoding is delegated to the given strategy, and value is handed along with it, as readMessage
   * does with its serializer.
   */
  Object readGroup(SerialDescriptor descriptor, int index, DeserializationStrategy strategy, Object value);

  ValueReader getNestedReader(a1_2 descriptor, int index);

  short readShort(a1_2 descriptor, int index);

  boolean readBoolean(SerialDescriptor descriptor, int index);

  void clearField(SerialDescriptor descriptor);

  void reset();

  /**
   * Returns a count for the whole descriptor rather than for one indexed field.
   */
  int getFieldCount(SerialDescriptor descriptor);

  double readDouble(a1_2 descriptor, int index);

  Object readMessage(PluginGeneratedSerialDescriptor descriptor, int index, KSerializer strategy, Object value);

  String readString(SerialDescriptor descriptor, int index);

  float readFloat(a1_2 descriptor, int index);

  SerializersModule getSerializersModule();

  long readLong(a1_2 descriptor, int index);

  char readChar(a1_2 descriptor, int index);

  byte readByte(a1_2 descriptor, int index);
}
