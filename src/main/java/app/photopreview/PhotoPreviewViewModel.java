package app.photopreview;

import analytics.AnalyticsSink;

import androidx.lifecycle.d1_2;

import mf.b2_2;
import mf.f2_2;
import mf.g2_2;
import mf.q2_2;

public final class PhotoPreviewViewModel extends d1_2 {
    public final AnalyticsSink analytics;
    public final f2_2 confirmEvents;
    public final f2_2 dismissEvents;
    public final b2_2 nameFlow;
    public final q2_2 nameState;

    public PhotoPreviewViewModel(AnalyticsSink analyticsSink) {
        this.analytics = analyticsSink;
        // The name starts empty; nameFlow wraps the same state, so it always shows the current
        // value.
        q2_2 state = g2_2.c("");
        this.nameState = state;
        this.nameFlow = new b2_2(state);
        // With DROP_LATEST, an event sent while the buffer is full is dropped instead of waiting.
        lf.a_2 bufferOverflow = lf.a_2.DROP_LATEST;
        this.confirmEvents = g2_2.b(0, 1, bufferOverflow, 1);
        this.dismissEvents = g2_2.b(0, 1, bufferOverflow, 1);
    }
}
