/*
 * Holds an identity image's URL and id, which must not be null, plus an optional ImageTraits, and
 * moves them across Android Parcels. equals, hashCode and toString all cover the same three
 * fields, so two instances with equal URL, id and traits behave as one key. writeToParcel writes
 * the URL, then the id, then a presence flag and the nested traits, so whatever reads the parcel
 * must consume them in exactly that order.
 */
package app.models.support;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Utils;
import kotlin.jvm.internal.Intrinsics;

public final class IdentityImage implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<IdentityImage> CREATOR = new ParcelCreator(2);
    public final String identityImageId;

    public final String identityImageUrl;
    public final ImageTraits identityTraits;

    /**
     * The URL comes first in the parameters but is stored beside the id; the traits may be null.
     */
    public IdentityImage(String identityImageUrl, String identityImageId, ImageTraits imageTraits) {
        Intrinsics.checkNotNullParameter(identityImageUrl, "identityImageUrl");
        Intrinsics.checkNotNullParameter(identityImageId, "identityImageId");
        this.identityImageUrl = identityImageUrl;
        this.identityImageId = identityImageId;
        this.identityTraits = imageTraits;
    }

    @Override 
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdentityImage)) {
            return false;
        }
        IdentityImage identityImage = (IdentityImage) other;
        return Intrinsics.areEqual(this.identityImageUrl, identityImage.identityImageUrl) && Intrinsics.areEqual(this.identityImageId, identityImage.identityImageId) && Intrinsics.areEqual(this.identityTraits, identityImage.identityTraits);
    }

    @Override
    public int hashCode() {
        int urlHash = this.identityImageUrl.hashCode() * 31;
        int combined = Utils.combine(this.identityImageId, urlHash, 31);
        ImageTraits imageTraits = this.identityTraits;
        // A null traits adds 0, so an image without traits still hashes without throwing.
        return combined + (imageTraits == null ? 0 : imageTraits.hashCode());
    }

    @Override
    public String toString() {
        return "IdentityImage(identityImageUrl=" + this.identityImageUrl + ", identityImageId=" + this.identityImageId + ", identityTraits=" + this.identityTraits + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.identityImageUrl);
        out.writeString(this.identityImageId);
        ImageTraits imageTraits = this.identityTraits;
        // The 0/1 flag tells the reader whether nested traits follow; when traits are null, only
        // the flag is written.
        if (imageTraits == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        imageTraits.writeToParcel(out, flags);
    }
}
