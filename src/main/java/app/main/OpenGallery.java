/*
 * UiAction marker with no fields and one shared instance. equals accepts any OpenGallery, which
 * keeps it consistent with the fixed hashCode and the name-only toString.
 */
package app.main;

public final class OpenGallery implements UiAction {

    public static final OpenGallery instance = new OpenGallery();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenGallery)) {
            return false;
        }
        OpenGallery other = (OpenGallery) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // The value is constant because all instances are equal.
        return 611371852;
    }

    @Override
    public final String toString() {
        return "OpenGallery";
    }
}
