package app.codec;

import uf.g_2;

/**
 * Reads one value per call; nested and repeated values get their own readers from a descriptor.
 */
public interface ValueReader {
  FieldCodec getNestedReader(g_2 descriptor);

  ValueReader getRepeatedReader(g_2 descriptor);

  Object readGroup(tf.a_2 strategy);

  short readShort();

  char readChar();

  int readEnum(g_2 descriptor);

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
