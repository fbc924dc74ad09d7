/*
 * Models an image's four traits as nullable strings, with kotlinx.serialization support. The
 * decoder requires every key to be present but accepts null values, and the encoder writes all
 * four through the nullable string path, so a null trait stays null on the way out.
 */
package ai.garrolia.app.network.entity;

import app.network.serializers.ImageTraitsEntityCompanion;
import app.network.serializers.ImageTraitsEntitySerializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ImageTraitsEntity {
    private final String eyeColor;
    private final String gender;
    private final String hairColor;
    private final String skinColor;
    public static final ImageTraitsEntityCompanion Companion = new ImageTraitsEntityCompanion();

    /**
     * Bits 0 to 3 of constructorFlags mark eyeColor, gender, hairColor and skinColor; 15 means all
     * four. With flags 11 (binary 1011), bit 2 is clear, so hairColor is reported as missing even
     * though a present null value would have passed.
     */
    public ImageTraitsEntity(int constructorFlags, String eyeColor, String gender, String hairColor, String skinColor, SerializationConstructorMarker markerObject) {
        // All four traits must be present, each may be null.
        if ((constructorFlags & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(constructorFlags, 15, ImageTraitsEntitySerializer.descriptor);
            // throwMissingFieldException always throws; this line only ends the branch for the
            // compiler.
            throw null;
        }
        this.eyeColor = eyeColor;
        this.gender = gender;
        this.hairColor = hairColor;
        this.skinColor = skinColor;
    }

    /**
     * Every element is written with StringSerializer on the nullable path, in index order 0 to 3,
     * so a null trait is handed to the encoder as null rather than rejected.
     */
    public static final void write$Self$api(ImageTraitsEntity entity, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, entity.eyeColor);
        output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, entity.gender);
        output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, entity.hairColor);
        output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, entity.skinColor);
    }

    /**
     * No null checks here, because every trait is allowed to be null; an instance with all four
     * null is valid.
     */
    public ImageTraitsEntity(String eyeColor, String gender, String hairColor, String skinColor) {
        this.eyeColor = eyeColor;
        this.gender = gender;
        this.hairColor = hairColor;
        this.skinColor = skinColor;
    }

    public final String getEyeColor() {
        return this.eyeColor;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getHairColor() {
        return this.hairColor;
    }

    public final String getSkinColor() {
        return this.skinColor;
    }
}
