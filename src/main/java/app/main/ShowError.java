/*
 * UiAction carrying an error message and an optional title. message must not be null while title
 * may be, and equality, hashing and toString all cover both fields.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

public final class ShowError implements UiAction {
    public final String message;
    public final String title;

    public ShowError(String message, String title) {
        // Rejects a null message at construction, which lets hashCode call message.hashCode
        // without its own check.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowError)) {
            return false;
        }
        ShowError other = (ShowError) obj;
        String otherMessage = other.message;
        if (!Intrinsics.areEqual(this.message, otherMessage)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, other.title);
    }

    @Override
    public final int hashCode() {
        // Uses the usual factor-31 combination, and a null title adds 0. For example, with a null
        // title the result is message.hashCode() * 31.
        int result = this.message.hashCode() * 31;
        return result + (this.title == null ? 0 : this.title.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("ShowError(message=").append(this.message).append(", title=").append(this.title).append(')').toString();
    }
}
