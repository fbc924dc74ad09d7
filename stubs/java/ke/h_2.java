// Stand-in name: `ke.h_2` is the obfuscated name of kotlin.LazyThreadSafetyMode; `real` hands on to it.
package ke;

public enum h_2 {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    public kotlin.LazyThreadSafetyMode real() {
        return kotlin.LazyThreadSafetyMode.valueOf(name());
    }
}
