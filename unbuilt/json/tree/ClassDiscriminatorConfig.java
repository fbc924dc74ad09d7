/*
 * Immutable pair of settings: the useArrayPolymorphism flag and the discriminator key name, which
 * the constructor rejects if null.
 */
package json.tree;

import kotlin.jvm.internal.Intrinsics;

public final class ClassDiscriminatorConfig {

    public final boolean useArrayPolymorphism;
    public final String classDiscriminator;

    public ClassDiscriminatorConfig(boolean useArrayPolymorphism, String classDiscriminator) {
        Intrinsics.checkNotNullParameter(classDiscriminator, "discriminator");
        this.useArrayPolymorphism = useArrayPolymorphism;
        this.classDiscriminator = classDiscriminator;
    }
}
