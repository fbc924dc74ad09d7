/*
 * UiAction wrapping one ErrorMessage for display. Equality, hashing and toString all delegate to
 * that value.
 */
package app.main;

import ai.garrolia.app.data.models.ErrorMessage;
import kotlin.jvm.internal.Intrinsics;

public final class ShowIdentityError implements UiAction {
    public final ErrorMessage errorMessage;

    public ShowIdentityError(ErrorMessage errorMessage) {
        // There is no null check here, unlike ShowError. A null errorMessage still compares
        // through areEqual but makes hashCode throw NullPointerException.
        this.errorMessage = errorMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowIdentityError)) {
            return false;
        }
        ShowIdentityError other = (ShowIdentityError) obj;
        return Intrinsics.areEqual(this.errorMessage, other.errorMessage);
    }

    @Override
    public final int hashCode() {
        return this.errorMessage.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowIdentityError(errorMessage=" + this.errorMessage + ")";
    }
}
