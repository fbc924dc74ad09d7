package app.paging;

/**
 * A load state that carries a non-null failure, with endOfPaginationReached always false.
 */
public final class LoadStateError extends LoadState {

    public final Throwable error;

    public LoadStateError(Throwable th) {
        super(false);
        common.Intrinsics.checkNotNullParameter(th, "error");
        this.error = th;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two errors are equal only when both the flag and the errors match, and errors are
        // compared with equals.
        if ((obj instanceof LoadStateError) && this.endOfPaginationReached == ((LoadStateError) obj).endOfPaginationReached) {
            if (!common.Intrinsics.areEqual(this.error, ((LoadStateError) obj).error)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds Boolean.hashCode of the flag to the error's hash, so a false flag adds 1237.
        return this.error.hashCode() + (!this.endOfPaginationReached ? 1237 : 1231);
    }

    public final String toString() {
        return "Error(endOfPaginationReached=" + this.endOfPaginationReached + ", error=" + this.error + ')';
    }
}
