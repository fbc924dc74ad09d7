package app.paging;

import android.util.Log;

import kotlin.coroutines.Continuation;

/**
 * Base class for page loaders. Subclasses implement the suspend load. invalidate passes the call
 * to the callback tracker, and it logs at debug level under the "Paging" tag only when the tracker
 * returns true and a logger is set.
 */
public abstract class PagingSource {

    public final tracking.InvalidateCallbackTracker invalidateCallbackTracker = new tracking.InvalidateCallbackTracker();

    public final void invalidate() {
        if (this.invalidateCallbackTracker.invalidate() && shared.Globals.logger != null && Log.isLoggable("Paging", 3)) {
            logs.PagingLog.log(3, "Invalidated PagingSource " + this);
        }
    }

    public abstract Object load(LoadParams params, Continuation continuation);
}
