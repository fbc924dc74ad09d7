// Stand-in name: `kcore.LazyThreadSafetyMode` is an invented name of kotlin.LazyThreadSafetyMode; `real` hands on to it.
package kcore;

public enum LazyThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    public kotlin.LazyThreadSafetyMode real() {
        return kotlin.LazyThreadSafetyMode.valueOf(name());
    }
}
