/*
 * Serializable gallery item with a required non-null url and an optional reaction that may be
 * null. Decoding fills both through the flags constructor, and encoding writes url as element 0
 * and reaction as element 1.
 */
package ai.garrolia.app.network.entity;

import kotlinx.serialization.encoding.CompositeEncoder;

import app.network.serializers.ImageGalleryEntityCompanion;
import app.network.serializers.ImageGalleryEntitySerializer;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ImageGalleryEntity {
    private final String reaction;
    private final String url;
    public static final ImageGalleryEntityCompanion Companion = new ImageGalleryEntityCompanion();

    public static void getReaction$annotations() {
    }

    public static void getUrl$annotations() {
    }

    public ImageGalleryEntity(int constructorFlags, String url, String reaction, SerializationConstructorMarker markerObject) {
        // Mask 3 needs bit 0 for url and bit 1 for reaction, so a missing reaction throws too,
        // even though its value may be null. Flags 1 gives 1 and throws.
        if ((constructorFlags & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(constructorFlags, 3, ImageGalleryEntitySerializer.descriptor);
            throw null;
        }
        this.url = url;
        this.reaction = reaction;
    }

    public static final void write$Self$api(ImageGalleryEntity entity, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, entity.url);
        // reaction is written even when null, through the nullable element call with
        // StringSerializer.
        output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, entity.reaction);
    }


    public ImageGalleryEntity(String url, String reaction) {
        // Only url is checked; a null reaction is stored as is.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.reaction = reaction;
    }

    public final String getReaction() {
        return this.reaction;
    }

    public final String getUrl() {
        return this.url;
    }
}
