/*
 * Models an identity image as an id, a url and optional traits, with kotlinx.serialization
 * support. The generated serializer decodes through the flagged constructor and encodes through
 * write$Self$api, while app code builds instances with the plain constructor.
 */
package ai.garrolia.app.network.entity;

import app.network.serializers.IdentityImageEntityCompanion;
import app.network.serializers.IdentityImageEntitySerializer;
import app.network.serializers.ImageTraitsEntitySerializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class IdentityImageEntity {
    private final String id;
    private final String url;
    private final ImageTraitsEntity traits;
    public static final IdentityImageEntityCompanion Companion = new IdentityImageEntityCompanion();

    /**
     * Each bit of constructorFlags marks one decoded field: bits 0 to 2 stand for id, url and
     * traits, and 7 means all three. With flags 5 (binary 101), url was absent, and
     * throwMissingFieldException names it from the descriptor.
     */
    public IdentityImageEntity(int constructorFlags, String id, String url, ImageTraitsEntity traits, SerializationConstructorMarker markerObject) {
        // identity_image_id, identity_image_url and identity_traits must all be present; the traits may be null.
        if ((constructorFlags & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(constructorFlags, 7, IdentityImageEntitySerializer.descriptor);
            // throwMissingFieldException always throws, so this throw is never reached; it only
            // ends the branch for the compiler.
            throw null;
        }
        this.id = id;
        this.url = url;
        this.traits = traits;
    }

    /**
     * Elements are written by index in declaration order; traits alone goes through the nullable
     * path, since it is the only field that may be null.
     */
    public static final void write$Self$api(IdentityImageEntity entity, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, entity.id);
        output.encodeStringElement(serialDesc, 1, entity.url);
        output.encodeNullableSerializableElement(serialDesc, 2, ImageTraitsEntitySerializer.INSTANCE, entity.traits);
    }

    /**
     * checkNotNullParameter throws a NullPointerException naming the parameter when a Java caller
     * passes null for id or url; traits is left unchecked.
     */
    public IdentityImageEntity(String id, String url, ImageTraitsEntity traits) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.url = url;
        this.traits = traits;
    }

    public final String getId() {
        return this.id;
    }

    public final String getUrl() {
        return this.url;
    }

    public final ImageTraitsEntity getTraits() {
        return this.traits;
    }
}
