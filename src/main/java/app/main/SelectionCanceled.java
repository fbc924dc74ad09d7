/*
 * MainEvent marker with no fields and one shared instance. equals accepts any SelectionCanceled,
 * which keeps it consistent with the fixed hashCode and the name-only toString.
 */
package app.main;

public final class SelectionCanceled implements MainEvent {
    public static final SelectionCanceled instance = new SelectionCanceled();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionCanceled)) {
            return false;
        }
        SelectionCanceled other = (SelectionCanceled) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // The value is constant because all instances are equal.
        return -2019668306;
    }

    @Override
    public final String toString() {
        return "SelectionCanceled";
    }
}
