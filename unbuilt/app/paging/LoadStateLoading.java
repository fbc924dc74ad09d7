package app.paging;

/**
 * A loading state whose only data is the end-of-pagination flag, and it compares by that flag
 * alone.
 */
public final class LoadStateLoading extends LoadState {

    /**
     * This shared instance has the flag false, so callers can reuse it instead of allocating a new
     * one.
     */
    public static final LoadStateLoading INCOMPLETE = new LoadStateLoading(false);

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LoadStateLoading)) {
            return false;
        }
        if (this.endOfPaginationReached != ((LoadStateLoading) obj).endOfPaginationReached) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same values as Boolean.hashCode, so equal flags always give equal hashes.
        return !this.endOfPaginationReached ? 1237 : 1231;
    }

    public final String toString() {
        return "Loading(endOfPaginationReached=" + this.endOfPaginationReached + ')';
    }

    public LoadStateLoading(boolean z) {
        super(z);
    }
}
