package ai.garrolia.app.data.models;

import ai.garrolia.app.R;

import app.models.support.ErrorTypeDescriptor;
import app.models.support.ErrorTypeSerializerAccess;

import kotlinx.serialization.Serializable;

import lang.LazyThreadSafetyMode;
import lang.LazyValue;

import kotlin.enums.EnumEntries;

import runtime.RuntimeHelpers;

@Serializable
public enum ErrorType {
    /**
     * Icon 0 means no drawable, since 0 is never a valid Android resource id.
     */
    UNKNOWN(0),
    NOT_ENOUGH_ENERGY(0),
    NO_FACE(R.drawable.ic_scan_face),
    NSFW(R.drawable.ic_hand_stop);
    private static final EnumEntries entries = RuntimeHelpers.entriesOf(values());

    public static EnumEntries getEntries() {
        return ErrorType.entries;
    }

    public static final ErrorTypeSerializerAccess Companion = new ErrorTypeSerializerAccess();

    private final int icon;
    /**
     * PUBLICATION mode may build the serializer more than once under contention, but only one
     * instance is published.
     */
    public static final LazyValue $cachedSerializer$delegate = RuntimeHelpers.lazyWithMode(LazyThreadSafetyMode.PUBLICATION, ErrorTypeDescriptor.instance);

    private ErrorType(int icon) {
        this.icon = icon;
    }


    public final int getIcon() {
        return this.icon;
    }
}
