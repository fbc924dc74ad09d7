package app.prompt;

import androidx.lifecycle.ViewModel;

import mf.a2_2;
import mf.f2_2;
import mf.g2_2;

public final class PromptViewModel extends ViewModel {
    /**
     * When the buffer overflows, the oldest pending event is dropped.
     */
    public final f2_2 events = g2_2.b(0, 1, lf.a_2.DROP_OLDEST, 1);
    public final a2_2 eventFlow = new a2_2(this.events);
}
