/*
 * Lists the error kinds the app can show, each paired with a drawable resource id for its icon.
 */
package ai.garrolia.app.data.models;

import ai.garrolia.app.R;

import app.models.support.ErrorTypeDescriptor;
import app.models.support.ErrorTypeSerializerAccess;

import kotlinx.serialization.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntriesKt;

@Serializable
public enum ErrorType {
    /**
     * 0 is never a valid resource id, so these two kinds carry no icon.
     */
    UNKNOWN(0),
    NOT_ENOUGH_ENERGY(0),
    NO_FACE(R.drawable.ic_scan_face),
    NSFW(R.drawable.ic_hand_stop);
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ErrorType.entries;
    }

    public static final ErrorTypeSerializerAccess Companion = new ErrorTypeSerializerAccess();

    private final int icon;
    /**
     * PUBLICATION may run the initializer on more than one thread at once, but only the first
     * result is kept.
     */
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ErrorTypeDescriptor.instance);

    private ErrorType(int icon) {
        this.icon = icon;
    }


    public final int getIcon() {
        return this.icon;
    }
}
