// Stand-in for the Firestore client (its server can't be had here): keeps documents in memory in this process.
package com.google.firebase.firestore;

/** Sentinel values for writes. */
public abstract class FieldValue {
    FieldValue() {
    }

    /**
     * Adds l to the field's number when the write is applied. Two integers give a long (kept at
     * Long.MIN_VALUE/MAX_VALUE instead of overflowing), a double on either side gives a double, and
     * a field that is missing or not a number becomes l.
     */
    public static FieldValue increment(long l) {
        // Only increment(long) exists here; the library also offers increment(double), delete(),
        // serverTimestamp(), arrayUnion() and arrayRemove().
        return new NumericIncrementFieldValue(l);
    }

    static final class NumericIncrementFieldValue extends FieldValue {
        private final Number operand;

        NumericIncrementFieldValue(Number operand) {
            this.operand = operand;
        }

        Object applyTo(Object previous) {
            if (!(previous instanceof Number)) {
                return operand;
            }
            Number base = (Number) previous;
            if (isInteger(base) && isInteger(operand)) {
                long a = base.longValue();
                long b = operand.longValue();
                long sum = a + b;
                if (((a ^ sum) & (b ^ sum)) < 0) {
                    return sum < 0 ? Long.MAX_VALUE : Long.MIN_VALUE;
                }
                return sum;
            }
            return base.doubleValue() + operand.doubleValue();
        }

        private static boolean isInteger(Number n) {
            return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
        }
    }
}
