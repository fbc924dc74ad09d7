/*
 * Iterates the lines of the BufferedReader held in source.b, reading one line ahead. hasNext fills
 * nextLine on demand, and next hands it out and clears it. Repeated hasNext calls without next
 * read nothing more.
 */
package app.text2;

import a2.m1_2;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class LineIterator implements Iterator, ze.a_2 {
  public String nextLine;

  public boolean done;

  public final m1_2 source;

  @Override
  public final boolean hasNext() {
    try {
      // done stops further reads once readLine has returned null, so hasNext stays false after the
      // end without touching the reader again.
      if (nextLine == null && !done) {
        nextLine = ((BufferedReader) source.b).readLine();
        if (nextLine == null) {
          done = true;
        }
      }
      return nextLine != null;
    } catch (Throwable thrown) {
      // Any failure, including IOException, propagates unchanged and unwrapped.
      throw rethrow(thrown);
    }
  }

  @Override
  public final Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    } else {
      String line = nextLine;
      nextLine = null;
      // Cannot be null here because hasNext just returned true.
      Intrinsics.checkNotNull(line);
      return line;
    }
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public LineIterator(m1_2 source) {
    this.source = source;
  }

  // Rethrows checked exceptions from readLine without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
