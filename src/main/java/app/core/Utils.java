/*
 * Folds a string into a running hash and finishes a builder's text with a closing character.
 */
package app.core;

/**
 * Shared helpers of the models' hashCode and toString.
 */
public final class Utils {
    private Utils() {
    }

    /** Adds the value's hash to the running hash and multiplies by the factor. */
    public static int combine(String value, int hash, int factor) {
        // For example, value "a" (hash 97), hash 0 and factor 31 give 3007. Overflow wraps
        // silently, and a null value throws NullPointerException.
        return (hash + value.hashCode()) * factor;
    }

    /** Appends the last value and the closing character. */
    public static String finishWith(StringBuilder sb, String value, char close) {
        // A null value appends the text "null".
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
