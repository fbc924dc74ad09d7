package app.paging;

import java.util.List;

/**
 * An immutable snapshot of loaded pages, an optional anchor position, the paging config and the
 * number of leading placeholders. equals compares all four, and the hash sums their parts.
 */
public final class PagingState {

    public final List pages;

    public final Integer anchorPosition;

    public final PagingConfig config;

    public final int leadingPlaceholderCount;

    public PagingState(List list, Integer num, PagingConfig pagingConfig, int i10) {
        // Only config is checked for null here; pages and anchorPosition are stored as given, and
        // anchorPosition may be null.
        common.Intrinsics.checkNotNullParameter(pagingConfig, "config");
        this.pages = list;
        this.anchorPosition = num;
        this.config = pagingConfig;
        this.leadingPlaceholderCount = i10;
    }

    public final boolean equals(Object obj) {
        // pages, anchorPosition and config are compared with null-tolerant equals, and the
        // placeholder count is compared as an int.
        if ((obj instanceof PagingState) && common.Intrinsics.areEqual(this.pages, ((PagingState) obj).pages) && common.Intrinsics.areEqual(this.anchorPosition, ((PagingState) obj).anchorPosition) && common.Intrinsics.areEqual(this.config, ((PagingState) obj).config)) {
            if (this.leadingPlaceholderCount == ((PagingState) obj).leadingPlaceholderCount) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int iHashCode = this.pages.hashCode();
        Integer num = this.anchorPosition;
        // A null anchor counts as 0. For example, pages hash 10, config hash 20, anchor 5 and 2
        // placeholders give 37. Equal states give equal sums.
        return this.config.hashCode() + iHashCode + (num != null ? num.hashCode() : 0) + this.leadingPlaceholderCount;
    }

    public final String toString() {
        return "PagingState(pages=" + this.pages + ", anchorPosition=" + this.anchorPosition + ", config=" + this.config + ", leadingPlaceholderCount=" + this.leadingPlaceholderCount + ')';
    }
}
