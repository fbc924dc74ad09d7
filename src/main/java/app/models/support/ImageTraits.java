/*
 * Four optional strings describing a pictured person's eye colour, gender, hair colour and skin
 * colour, passed through Android Parcels. Any field may be null: equals compares with a null-aware
 * check, and hashCode treats null as 0. writeToParcel writes the four strings in declaration order
 * with no presence flags, so a reader must take them back in the same order.
 */
package app.models.support;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Utils;
import kotlin.jvm.internal.Intrinsics;

public final class ImageTraits implements Parcelable {
    public static final Parcelable.Creator<ImageTraits> CREATOR = new ParcelCreator(3);

    public final String eyeColor;

    public final String gender;

    public final String hairColor;

    public final String skinColor;

    /**
     * No null checks, so any mix of missing traits is allowed.
     */
    public ImageTraits(String eyeColor, String gender, String hairColor, String skinColor) {
        this.eyeColor = eyeColor;
        this.gender = gender;
        this.hairColor = hairColor;
        this.skinColor = skinColor;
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
        if (!(other instanceof ImageTraits)) {
            return false;
        }
        ImageTraits imageTraits = (ImageTraits) other;
        return Intrinsics.areEqual(this.eyeColor, imageTraits.eyeColor) && Intrinsics.areEqual(this.gender, imageTraits.gender) && Intrinsics.areEqual(this.hairColor, imageTraits.hairColor) && Intrinsics.areEqual(this.skinColor, imageTraits.skinColor);
    }

    @Override
    public int hashCode() {
        String eyeColor = this.eyeColor;
        // Each step multiplies by 31 before the next field is added. With only gender "a" (hash
        // 97): withEye = 0, withGender = 97*31 = 3007, withHair = 3007*31 = 93217, result 93217.
        // All nulls give 0.
        int withEye = (eyeColor == null ? 0 : eyeColor.hashCode()) * 31;
        String gender = this.gender;
        int withGender = (withEye + (gender == null ? 0 : gender.hashCode())) * 31;
        String hairColor = this.hairColor;
        int withHair = (withGender + (hairColor == null ? 0 : hairColor.hashCode())) * 31;
        String skinColor = this.skinColor;
        return withHair + (skinColor != null ? skinColor.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ImageTraits(eyeColor=");
        sb.append(this.eyeColor);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(", hairColor=");
        sb.append(this.hairColor);
        sb.append(", skinColor=");
        return Utils.finishWith(sb, this.skinColor, ')');
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Parcel.writeString accepts null, so missing traits are written directly; reordering
        // these lines would shift every field for the reader.
        out.writeString(this.eyeColor);
        out.writeString(this.gender);
        out.writeString(this.hairColor);
        out.writeString(this.skinColor);
    }
}
