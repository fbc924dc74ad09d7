/*
 * Models one user's reaction to an image as three required strings, with kotlinx.serialization
 * support. Decoding goes through the flagged constructor, encoding through write$Self$api, and app
 * code uses the plain constructor, which rejects nulls.
 */
package ai.garrolia.app.network.entity;

import app.network.serializers.ImageReactionEntityCompanion;
import app.network.serializers.ImageReactionEntitySerializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ImageReactionEntity {
    private final String userId;
    private final String imageId;
    private final String reaction;
    public static final ImageReactionEntityCompanion Companion = new ImageReactionEntityCompanion();

    /**
     * Bits 0 to 2 of constructorFlags mark userId, imageId and reaction as decoded. With flags 3
     * (binary 011), reaction was absent, and throwMissingFieldException reports it by name from
     * the descriptor.
     */
    public ImageReactionEntity(int constructorFlags, String userId, String imageId, String reaction, SerializationConstructorMarker markerObject) {
        // user_id, image_id and reaction are all required.
        if ((constructorFlags & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(constructorFlags, 7, ImageReactionEntitySerializer.descriptor);
            // throwMissingFieldException always throws, so this throw is never reached; it only
            // tells the compiler the branch ends.
            throw null;
        }
        this.userId = userId;
        this.imageId = imageId;
        this.reaction = reaction;
    }

    /**
     * All three fields use encodeStringElement, so they are written as plain non-null strings in
     * index order 0 to 2, matching the descriptor.
     */
    public static final void write$Self$api(ImageReactionEntity entity, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, entity.userId);
        output.encodeStringElement(serialDesc, 1, entity.imageId);
        output.encodeStringElement(serialDesc, 2, entity.reaction);
    }

    /**
     * Each checkNotNullParameter throws a NullPointerException naming the offending parameter, so
     * a Java caller passing null fails here instead of later during encoding.
     */
    public ImageReactionEntity(String userId, String imageId, String reaction) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(imageId, "imageId");
        Intrinsics.checkNotNullParameter(reaction, "reaction");
        this.userId = userId;
        this.imageId = imageId;
        this.reaction = reaction;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getImageId() {
        return this.imageId;
    }

    public final String getReaction() {
        return this.reaction;
    }
}
