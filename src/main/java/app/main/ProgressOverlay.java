/*
 * UiAction carrying whether the progress overlay should be shown. Two actions are equal exactly
 * when their show flags match.
 */
package app.main;

public final class ProgressOverlay implements UiAction {
    public final boolean show;

    public ProgressOverlay(boolean show) {
        this.show = show;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressOverlay)) {
            return false;
        }
        ProgressOverlay other = (ProgressOverlay) obj;
        return this.show == other.show;
    }

    @Override
    public final int hashCode() {
        // Uses the same values as java.lang.Boolean.hashCode, so equal actions hash alike and true
        // differs from false.
        return this.show ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "ProgressOverlay(show=" + this.show + ")";
    }
}
