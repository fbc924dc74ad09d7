/*
 * Rebuilds IdentityImage and ImageTraits objects from a Parcel, choosing the type by kind. Any
 * kind other than 2 yields ImageTraits.
 */
package app.models.support;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creator of IdentityImage (kind 2) and ImageTraits (kind 3). The kind picks the type in both
 * createFromParcel and newArray, so both switches must keep the same numbering.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Parcel carries no field names, so the read order url, id, traits is itself the
                // format.
                String url = parcel.readString();
                String id = parcel.readString();
                // An int flag precedes the nested traits. Nonzero means a traits record follows
                // and is read by ImageTraits' own creator; zero gives null.
                ImageTraits traits = parcel.readInt() != 0 ? (ImageTraits) ImageTraits.CREATOR.createFromParcel(parcel) : null;
                return new IdentityImage(url, id, traits);
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The four strings are read in constructor argument order, so they must have been
                // written in that same order.
                return new ImageTraits(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 2:
                return new IdentityImage[size];
            default:
                return new ImageTraits[size];
        }
    }
}
