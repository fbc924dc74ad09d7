package ai.garrolia.data.models;

import ai.garrolia.app.R;

import fd.a_2;

import ld.h_2;

import ld.g_2;

import serialization.ErrorTypeCompanion;
import serialization.ErrorTypeSerializerFactory;

import te.f_2;

import zc.v_2;

@f_2
public enum ErrorType {
    /**
     * Zero is never a valid Android resource ID, so these two constants carry no icon.
     */
    UNKNOWN(0),
    NOT_ENOUGH_ENERGY(0),
    NO_FACE(R.drawable.ic_scan_face),
    NSFW(R.drawable.ic_hand_stop);

    public static final ErrorTypeCompanion Companion = new ErrorTypeCompanion();

    public static final g_2 $cachedSerializer$delegate = v_2.p(h_2.PUBLICATION, ErrorTypeSerializerFactory.INSTANCE);

    /**
     * The entries are built once from values(), in declaration order.
     */
    private static final rd.a_2 $ENTRIES = a_2.y(values());
    private final int icon;

    public static rd.a_2 getEntries() {
        return $ENTRIES;
    }

    ErrorType(int icon) {
        this.icon = icon;
    }

    public final int getIcon() {
        return this.icon;
    }
}
