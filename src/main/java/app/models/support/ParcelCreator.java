package app.models.support;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's kinds of the R8-merged creator (unbuilt/app/models/support/ParcelCreator.java holds
 * the whole merge, whose other kinds are library parcelables). The kind picks the type in both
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
                String firstValue = parcel.readString();
                String secondValue = parcel.readString();
                // An int marker comes before the optional traits; zero means null, and then
                // nothing further is read for them.
                ImageTraits traits = parcel.readInt() != 0 ? (ImageTraits) ImageTraits.CREATOR.createFromParcel(parcel) : null;
                return new IdentityImage(firstValue, secondValue, traits);
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ImageTraits(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 2:
                return new IdentityImage[i];
            default:
                return new ImageTraits[i];
        }
    }
}
