/*
 * Turns a throwable into a displayable ErrorMessage, using localized Android string resources
 * wherever the throwable gives no text. It also hands out the serializer that encodes and decodes
 * ErrorMessage by field index.
 */
package app.models.support;

import ai.garrolia.app.R;
import ai.garrolia.app.data.models.ErrorMessage;
import ai.garrolia.app.data.models.ErrorType;

import android.content.Context;

import app.serialization.Serializer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessageCompanion {
    /**
     * Always yields an UNKNOWN error. A throwable without a message falls back to the
     * unknown_error string, and the second text is always please_try_again.
     */
    public static ErrorMessage fromThrowable(Context context, Throwable th) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(th, "throwable");
        Object companion = ErrorMessage.Companion;
        String message = th.getMessage();
        if (message == null) {
            message = context.getString(R.string.unknown_error);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        }
        String string = context.getString(R.string.please_try_again);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return new ErrorMessage(ErrorType.UNKNOWN, message, string);
    }

    public final Serializer serializer() {
        // Returns the single static instance, so the field descriptor is built once in that
        // class's static block and shared by every caller.
        return ErrorMessageSerializer.instance;
    }
}
