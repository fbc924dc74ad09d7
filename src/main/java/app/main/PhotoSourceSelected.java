/*
 * Main-screen event carrying one PhotoSource value. Equality, hashing and text all come from that
 * value.
 */
package app.main;

import app.source.PhotoSource;

public final class PhotoSourceSelected implements MainEvent {
    public final PhotoSource variant;

    public PhotoSourceSelected(PhotoSource variant) {
        this.variant = variant;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoSourceSelected)) {
            return false;
        }
        PhotoSourceSelected photoSourceSelected = (PhotoSourceSelected) obj;
        // The sources are compared with != rather than equals, so only the same instance counts as
        // a match.
        if (this.variant != photoSourceSelected.variant) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // If variant is null, hashCode throws NullPointerException, while equals and toString
        // still work.
        return this.variant.hashCode();
    }

    @Override
    public final String toString() {
        return "PhotoSourceSelected(variant=" + this.variant + ")";
    }
}
