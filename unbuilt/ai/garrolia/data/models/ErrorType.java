/*
 * Serializable enum of error kinds, each carrying a drawable resource id for its icon; UNKNOWN and
 * NOT_ENOUGH_ENERGY use 0 instead of a drawable id. Its serializer is built lazily from
 * ErrorTypeSerializerFactory and cached.
 */
package ai.garrolia.data.models;

import ai.garrolia.app.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.Serializable;

import serialization.ErrorTypeCompanion;
import serialization.ErrorTypeSerializerFactory;

@Serializable
public enum ErrorType {
    UNKNOWN(0),
    NOT_ENOUGH_ENERGY(0),
    NO_FACE(R.drawable.ic_scan_face),
    NSFW(R.drawable.ic_hand_stop);

    public static final ErrorTypeCompanion Companion = new ErrorTypeCompanion();

    /**
     * PUBLICATION mode may run the factory more than once under contention, but every caller ends
     * up with the same first stored serializer.
     */
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ErrorTypeSerializerFactory.INSTANCE);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int icon;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    ErrorType(int icon) {
        this.icon = icon;
    }

    public final int getIcon() {
        return this.icon;
    }
}
