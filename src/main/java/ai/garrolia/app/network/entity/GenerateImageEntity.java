/*
 * Serializable request with six string fields. userId and identityImageId must be non-null, while
 * prompt, category, gender and skinColor may be null. Decoding goes through the flags constructor
 * and encoding through write$Self$api, both in one element order: userId 0, identityImageId 1,
 * prompt 2, category 3, gender 4, skinColor 5. The public constructor checks only the two required
 * ids.
 */
package ai.garrolia.app.network.entity;

import kotlinx.serialization.encoding.CompositeEncoder;

import app.network.serializers.GenerateImageEntityCompanion;
import app.network.serializers.GenerateImageEntitySerializer;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class GenerateImageEntity {
    private final String category;
    private final String gender;
    private final String identityImageId;
    private final String prompt;
    private final String skinColor;
    private final String userId;
    public static final GenerateImageEntityCompanion Companion = new GenerateImageEntityCompanion();

    public static void getCategory$annotations() {
    }
    public static void getGender$annotations() {
    }
    public static void getIdentityImageId$annotations() {
    }
    public static void getPrompt$annotations() {
    }
    public static void getSkinColor$annotations() {
    }
    public static void getUserId$annotations() {
    }


    public GenerateImageEntity(int constructorFlags, String userId, String identityImageId, String prompt, String category, String gender, String skinColor, SerializationConstructorMarker markerObject) {
        // 63 is bits 0 to 5, one per element, so all six must have been read even though four may
        // hold null. Flags 31, missing skinColor's bit 32, gives 31 and throws a missing field
        // exception.
        if ((63 & constructorFlags) == 63) {
            this.userId = userId;
            this.identityImageId = identityImageId;
            this.prompt = prompt;
            this.category = category;
            this.gender = gender;
            this.skinColor = skinColor;
        } else {
            PluginExceptionsKt.throwMissingFieldException(constructorFlags, 63, GenerateImageEntitySerializer.descriptor);
            throw null;
        }
    }

    public static final void write$Self$api(GenerateImageEntity entity, CompositeEncoder output, SerialDescriptor serialDesc) {
        // The two ids go through encodeStringElement, which takes a non-null string.
        output.encodeStringElement(serialDesc, 0, entity.userId);
        output.encodeStringElement(serialDesc, 1, entity.identityImageId);
        // One StringSerializer instance serves all four nullable elements.
        StringSerializer serializer = StringSerializer.INSTANCE;
        // Each nullable field is written on every call, null or not; no element is skipped.
        output.encodeNullableSerializableElement(serialDesc, 2, serializer, entity.prompt);
        output.encodeNullableSerializableElement(serialDesc, 3, serializer, entity.category);
        output.encodeNullableSerializableElement(serialDesc, 4, serializer, entity.gender);
        output.encodeNullableSerializableElement(serialDesc, 5, serializer, entity.skinColor);
    }


    public GenerateImageEntity(String userId, String identityImageId, String prompt, String category, String gender, String skinColor) {
        // Only the ids are checked; the four optional values are stored as given, null included.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(identityImageId, "identityImageId");
        this.userId = userId;
        this.identityImageId = identityImageId;
        this.prompt = prompt;
        this.category = category;
        this.gender = gender;
        this.skinColor = skinColor;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getIdentityImageId() {
        return this.identityImageId;
    }

    public final String getPrompt() {
        return this.prompt;
    }

    public final String getSkinColor() {
        return this.skinColor;
    }

    public final String getUserId() {
        return this.userId;
    }
}
