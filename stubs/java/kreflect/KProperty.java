// Stand-in name: `kreflect.KProperty` is an invented name of kotlin.reflect.KProperty (the delegated-property arrays).
package kreflect;

public interface KProperty<V> extends kotlin.reflect.KProperty<V> {
}
