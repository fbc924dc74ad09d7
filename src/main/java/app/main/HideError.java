/*
 * UiAction marker with no fields and one shared instance. equals accepts any HideError, which
 * matches the fixed hashCode and the constant toString.
 */
package app.main;

public final class HideError implements UiAction {
    public static final HideError instance = new HideError();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HideError)) {
            return false;
        }
        HideError other = (HideError) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // The value is constant because all instances are equal.
        return -407322486;
    }

    @Override
    public final String toString() {
        return "HideError";
    }
}
