/*
 * An immutable event that carries the confirmed PhotoIdentity. Equality, hash and text all come
 * from that one field, so two events for equal identities compare equal.
 */
package app.main;

import ai.garrolia.app.data.models.PhotoIdentity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Event: the user confirmed the face in the photo-preview dialog (PhotoPreviewViewModel's
 * confirmEvents); the view model stores the identity and generates its first photo.
 */
public final class FaceConfirmed implements MainEvent {
    public final PhotoIdentity identity;

    public FaceConfirmed(PhotoIdentity identity) {
        // A null identity fails right away in the constructor.
        Intrinsics.checkNotNullParameter(identity, "identity");
        this.identity = identity;
    }

    @Override
    public boolean equals(Object obj) {
        // This delegates to PhotoIdentity.equals, which keeps it consistent with hashCode below.
        return this == obj || (obj instanceof FaceConfirmed && identity.equals(((FaceConfirmed) obj).identity));
    }

    @Override
    public int hashCode() {
        return identity.hashCode();
    }

    @Override
    public String toString() {
        return "FaceConfirmed(identity=" + identity + ")";
    }
}
