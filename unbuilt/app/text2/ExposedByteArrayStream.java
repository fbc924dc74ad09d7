/*
 * ByteArrayOutputStream that exposes its internal buffer without the copy that toByteArray makes.
 */
package app.text2;

import java.io.ByteArrayOutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class ExposedByteArrayStream extends ByteArrayOutputStream {
  /**
   * Only the first size() bytes are data, and a write that grows the stream swaps in a new array,
   * so fetch the buffer again after writing.
   */
  public final byte[] getBuffer() {
    byte[] buf = this.buf;
    Intrinsics.checkNotNullExpressionValue(buf, "buf");
    return buf;
  }

  public ExposedByteArrayStream(int size) {
    super(size);
  }
}
