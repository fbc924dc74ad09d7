/*
 * Forwards to Utils.finishWith, so toString code can close its builder in one call.
 */
package app.core;

/**
 * Shared helper of the models' toString.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    /** Appends the last value and the closing character. */
    public static String appendAndClose(StringBuilder sb, String value, char close) {
        return Utils.finishWith(sb, value, close);
    }
}
