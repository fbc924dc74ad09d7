/*
 * UiAction marker with no fields and one shared instance. equals accepts any OpenCamera, which
 * keeps it consistent with the fixed hashCode and the constant toString.
 */
package app.main;

public final class OpenCamera implements UiAction {

    public static final OpenCamera instance = new OpenCamera();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenCamera)) {
            return false;
        }
        OpenCamera other = (OpenCamera) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // The value is constant because every instance compares equal.
        return 182323179;
    }

    @Override
    public final String toString() {
        return "OpenCamera";
    }
}
