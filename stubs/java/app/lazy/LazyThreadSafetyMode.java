// Stand-in name: `app.lazy.LazyThreadSafetyMode` is an invented name of kotlin.LazyThreadSafetyMode; `real` hands on to it.
package app.lazy;

public enum LazyThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    public kotlin.LazyThreadSafetyMode real() {
        return kotlin.LazyThreadSafetyMode.valueOf(name());
    }
}
