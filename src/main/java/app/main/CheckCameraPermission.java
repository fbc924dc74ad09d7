/*
 * UiAction marker with no fields and one shared instance. equals accepts any
 * CheckCameraPermission, so the fixed hashCode and the name-only toString stay consistent with it.
 */
package app.main;

public final class CheckCameraPermission implements UiAction {

    public static final CheckCameraPermission instance = new CheckCameraPermission();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckCameraPermission)) {
            return false;
        }
        CheckCameraPermission other = (CheckCameraPermission) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // The value is constant because every instance compares equal.
        return -262700896;
    }

    @Override
    public final String toString() {
        return "CheckCameraPermission";
    }
}
