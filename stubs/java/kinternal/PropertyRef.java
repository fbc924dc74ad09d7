// Stand-in name: `kinternal.PropertyRef` is an invented name of Kotlin's property reference (kotlin.jvm.internal.PropertyReference1Impl).
package kinternal;

import kotlin.jvm.internal.PropertyReference1Impl;

public class PropertyRef extends PropertyReference1Impl implements kreflect.KProperty {
    public PropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
