/*
 * A serializer for values of a polymorphic base class. It keeps the base class, an empty list, and
 * a descriptor built on the first getDescriptor call, and its toString names the base class.
 */
package app.serialization;

import app.collections.EmptyList;
import app.core.IndexedLambda;
import app.descriptor.SerialDescriptor;
import app.internal.AbstractPolymorphicSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;

/**
 * Serializer for polymorphic values of a base class.
 */
public final class PolymorphicSerializer extends AbstractPolymorphicSerializer {

    public final KClass baseClass;
    public final EmptyList kind;
    public final Lazy descriptor$delegate;

    public PolymorphicSerializer(ClassReference baseClass) {
        this.baseClass = baseClass;
        this.kind = EmptyList.INSTANCE;
        // In PUBLICATION mode, concurrent first reads may each run the initializer, but one result
        // is kept and every caller gets that same descriptor.
        this.descriptor$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedLambda(this, 22));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) this.descriptor$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ")";
    }
}
