/*
 * Growable char buffer for building strings: append copies text in after making room, toString
 * reads only the first length chars, and recycle returns the array to a shared pool.
 */
package json.tree;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class JsonStringBuilder {

    public char[] chars;
    public int length;

    public final void ensureCapacity(int length, int additional) {
        int newSize = length + additional;
        // Grows even when the array exactly equals the needed size; for example, with length 10, 3
        // chars to add and an array of 12, it needs 13 and doubling gives 20, so the new array
        // holds 20.
        if (chars.length <= newSize) {
            int doubledSize = length * 2;
            // Сравниваем newSize и doubledSize, выбираем большее
            int maxSize = Math.max(newSize, doubledSize);
            // Создаем новый массив нужной длины с нужные данные
            char[] newArray = Arrays.copyOf(chars, maxSize);
            Intrinsics.checkNotNullExpressionValue(newArray, "copyOf(...)");
            chars = newArray;
        }
    }

    // Hands the buffer back to the shared pool while the pool stays under its size limit.
    public final void recycle() {
        BufferPool pool = BufferPools.INSTANCE;
        char[] array = chars;
        Intrinsics.checkNotNullParameter(array, "array");
        synchronized (pool) {
            int totalSize = pool.totalSize;
            // Strict limit: an array that would bring the total exactly to maxSize is dropped, not
            // pooled.
            if (array.length + totalSize < BufferPoolLimits.maxSize) {
                pool.totalSize = totalSize + array.length;
                pool.arrays.addLast(array);
            }
        }
    }

    public final void append(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        int textSize = text.length();
        // Empty text returns early, leaving the buffer and length untouched.
        if (textSize == 0) return;
        ensureCapacity(length, textSize);
        text.getChars(0, text.length(), chars, length);
        length += textSize;
    }

    @Override
    public final String toString() {
        return new String(chars, 0, length);
    }
}
