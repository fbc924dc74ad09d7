/*
 * An immutable event that carries the path of the picked selfie. Equality and hash use only that
 * path.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

/**
 * Event: a selfie was picked (gallery or camera) and copied to the cache file at path; the view
 * model uploads it.
 */
public final class PhotoPicked implements MainEvent {
    public final String path;

    public PhotoPicked(String path) {
        // A null path fails right away in the constructor.
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof PhotoPicked && path.equals(((PhotoPicked) obj).path));
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return "PhotoPicked(path=" + path + ")";
    }
}
