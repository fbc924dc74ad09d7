/*
 * UiAction marker with no fields and one shared instance. equals accepts any ResetSelections,
 * which stays consistent with the fixed hashCode and the name-only toString.
 */
package app.main;

public final class ResetSelections implements UiAction {

    public static final ResetSelections instance = new ResetSelections();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResetSelections)) {
            return false;
        }
        ResetSelections other = (ResetSelections) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // The value is constant because every instance compares equal.
        return 1692064442;
    }

    @Override
    public final String toString() {
        return "ResetSelections";
    }
}
