/*
 * UiAction carrying the IdentityImage to preview. Equality, hashing and toString all derive from
 * that one image, so two actions built from equal images are interchangeable.
 */
package app.main;

import app.models.support.IdentityImage;
import kotlin.jvm.internal.Intrinsics;

public final class OpenPreview implements UiAction {
    public final IdentityImage identityImage;

    public OpenPreview(IdentityImage identityImage) {
        this.identityImage = identityImage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenPreview)) {
            return false;
        }
        OpenPreview other = (OpenPreview) obj;
        return Intrinsics.areEqual(this.identityImage, other.identityImage);
    }

    @Override
    public final int hashCode() {
        // A null image makes this throw NullPointerException, while equals still copes with null
        // through areEqual.
        return this.identityImage.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenPreview(identityImage=" + this.identityImage + ")";
    }
}
