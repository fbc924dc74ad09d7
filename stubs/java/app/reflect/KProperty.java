// Stand-in name: `app.reflect.KProperty` is an invented name of kotlin.reflect.KProperty (the delegated-property arrays).
package app.reflect;

public interface KProperty<V> extends kotlin.reflect.KProperty<V> {
}
