// Stand-in name: `s3.d_2` is the obfuscated name of the view-binding property delegate
// (by.kirich1409.viewbindingdelegate.ViewBindingProperty); `a` hands on to its getValue.
package s3;

import androidx.viewbinding.ViewBinding;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.reflect.KProperty;

public final class d_2 {
    private final ViewBindingProperty<Object, ViewBinding> property;

    public d_2(ViewBindingProperty<Object, ViewBinding> property) {
        this.property = property;
    }

    public ViewBinding a(Object thisRef, KProperty<?> kProperty) {
        return property.getValue(thisRef, kProperty);
    }
}
