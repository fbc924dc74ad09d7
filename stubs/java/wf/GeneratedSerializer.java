// Stand-in name: `wf.GeneratedSerializer` is the obfuscated name of kotlinx.serialization's
// GeneratedSerializer; it is the real interface under this name, with nothing added.
package wf;

public interface GeneratedSerializer<T> extends kotlinx.serialization.internal.GeneratedSerializer<T> {
}
