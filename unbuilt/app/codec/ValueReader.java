/*
 * Declares a decoder-side reader: primitive and string reads, enum indices resolved against a
 * descriptor, nested and repeated readers obtained per descriptor, group decoding through a
 * DeserializationStrategy, an end-of-input test and a reset.
 */
package app.codec;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface ValueReader {
  FieldCodec getNestedReader(SerialDescriptor descriptor);

  ValueReader getRepeatedReader(SerialDescriptor descriptor);

  Object readGroup(DeserializationStrategy strategy);

  short readShort();

  char readChar();

  int readEnum(SerialDescriptor descriptor);

  String readString();

  long readLong();

  float readFloat();

  boolean isAtEnd();

  byte readByte();

  void reset();

  double readDouble();

  boolean readBoolean();

  int readInt();
}
