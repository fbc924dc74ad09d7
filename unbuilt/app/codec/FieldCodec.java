package app.codec;

import uf.g_2;

import wf.a1_2;
import wf.y0_2;

/**
 * Per-field reads; every call names the descriptor and the field's index within it.
 */
public interface FieldCodec {
  int readInt(g_2 descriptor, int index);

  Object readGroup(g_2 descriptor, int index, tf.a_2 strategy, Object value);

  ValueReader getNestedReader(a1_2 descriptor, int index);

  short readShort(a1_2 descriptor, int index);

  boolean readBoolean(g_2 descriptor, int index);

  void clearField(g_2 descriptor);

  void reset();

  int getFieldCount(g_2 descriptor);

  double readDouble(a1_2 descriptor, int index);

  Object readMessage(y0_2 descriptor, int index, tf.b_2 strategy, Object value);

  String readString(g_2 descriptor, int index);

  float readFloat(a1_2 descriptor, int index);

  zf.a_2 getDescriptor();

  long readLong(a1_2 descriptor, int index);

  char readChar(a1_2 descriptor, int index);

  byte readByte(a1_2 descriptor, int index);
}
