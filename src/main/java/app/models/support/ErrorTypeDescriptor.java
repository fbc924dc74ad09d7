/*
 * Zero-argument function, exposed as one shared instance, that builds the enum serializer for
 * ErrorType from its constants and their serial names, with no annotations attached.
 */
package app.models.support;

import ai.garrolia.app.data.models.ErrorType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.internal.EnumsKt;

import java.lang.annotation.Annotation;

public final class ErrorTypeDescriptor extends Lambda implements Function0 {
    public static final ErrorTypeDescriptor instance = new ErrorTypeDescriptor(0);

    public ErrorTypeDescriptor(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        ErrorType[] values = ErrorType.values();
        // Names pair with values() by position, so the first constant is written as "unknown".
        // Adding or reordering constants needs this array changed to match.
        String[] elementNames = {"unknown", "not_enough_energy", "no_face_detected", "nsfw_detected"};
        Annotation[][] annotationsByElement = {null, null, null, null};
        return EnumsKt.createAnnotatedEnumSerializer("ai.garrolia.app.data.models.ErrorType", values, elementNames, annotationsByElement, null);
    }
}
