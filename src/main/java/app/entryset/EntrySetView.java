package app.entryset;

import com.amplitude.android.Amplitude;

/** The Amplitude tracker: events are tracked on its owner, the app's Amplitude client. */
public final class EntrySetView implements EntryCollectionBase {
    public final Amplitude owner;

    public EntrySetView(Amplitude owner) {
        this.owner = owner;
    }
}
