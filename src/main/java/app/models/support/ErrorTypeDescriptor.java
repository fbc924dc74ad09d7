package app.models.support;

import ai.garrolia.app.data.models.ErrorType;

import app.arrays.ArrayUtils;
import app.functions.ClickAction;
import app.lambda.LambdaBase;
import app.serialization.internal.EnumDescriptorBuilder;
import app.serialization.internal.ListHolder;
import app.util.Intrinsics;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the serial descriptor for ErrorType, pairing each constant with its wire name.
 */
public final class ErrorTypeDescriptor extends LambdaBase implements ClickAction {
    public static final ErrorTypeDescriptor instance = new ErrorTypeDescriptor(0);

    public ErrorTypeDescriptor(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        ErrorType[] values = ErrorType.values();
        // Wire names line up with ErrorType.values() by position. A constant beyond the fourth
        // gets a null from getOrNull and falls back to its Java name.
        String[] elementNames = {"unknown", "not_enough_energy", "no_face_detected", "nsfw_detected"};
        // Every row is null, so no annotations are attached and the inner loop never runs with
        // these values.
        Annotation[][] annotationsByElement = {null, null, null, null};
        Intrinsics.checkNotNullParameter(values, "values");
        EnumDescriptorBuilder descriptorBuilder = new EnumDescriptorBuilder("ai.garrolia.app.data.models.ErrorType", values.length);
        for (int i = 0; i < values.length; i++) {
            ErrorType type = values[i];
            String elementName = (String) ArrayUtils.getOrNull(i, elementNames);
            if (elementName == null) {
                elementName = type.name();
            }
            descriptorBuilder.addElement(elementName, false);
            Annotation[] annotations = (Annotation[]) ArrayUtils.getOrNull(i, annotationsByElement);
            if (annotations != null) {
                for (Annotation annotation : annotations) {
                    Intrinsics.checkNotNullParameter(annotation, "annotation");
                    int index = descriptorBuilder.elementIndex;
                    List[] annotationLists = descriptorBuilder.elementAnnotations;
                    List list = annotationLists[index];
                    // An element's annotation list is created on first use with capacity 1.
                    if (list == null) {
                        list = new ArrayList(1);
                        annotationLists[descriptorBuilder.elementIndex] = list;
                    }
                    list.add(annotation);
                }
            }
        }
        return new ListHolder(values, descriptorBuilder);
    }
}
