/*
 * Static helper that copies one byte stream into another, optionally closing both.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

/** Stream copying for the store's gallery save and the image loader. */
public final class StreamUtils {
    private StreamUtils() {
    }

    /**
     * Copies all of {@code in} to {@code out} through a buffer of {@code bufferSize} bytes and
     * returns the number of bytes copied; with {@code closeBoth} both streams are closed afterwards,
     * also when the copy fails.
     */
    public static long copy(InputStream in, OutputStream out, boolean closeBoth, int bufferSize) throws IOException {
        try {
            // Kotlin's copyTo reads until end of stream and returns the total byte count as a
            // long.
            return ByteStreamsKt.copyTo(in, out, bufferSize);
        } finally {
            if (closeBoth) {
                // The nested finally makes sure out is closed even if closing in throws.
                try {
                    in.close();
                } finally {
                    out.close();
                }
            }
        }
    }
}
