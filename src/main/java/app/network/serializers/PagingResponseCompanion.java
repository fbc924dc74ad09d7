/*
 * Builds a new paging response serializer for whatever item serializer the caller passes; nothing
 * is cached between calls.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class PagingResponseCompanion {
    public final <T0> KSerializer serializer(KSerializer itemSerializer) {
        Intrinsics.checkNotNullParameter(itemSerializer, "typeSerial0");
        return new PagingResponseSerializer(itemSerializer);
    }
}
