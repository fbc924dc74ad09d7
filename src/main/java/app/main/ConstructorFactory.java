package app.main;

import app.export.ExportSourceChooserDialogFragment;
import kotlin.jvm.functions.Function0;

/**
 * FACTORY builds a new ExportSourceChooserDialogFragment on every invoke. The arguments name its no-argument
 * constructor by its JVM descriptor "<init>()V".
 */
public final class ConstructorFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        return new ExportSourceChooserDialogFragment();
    }

    public ConstructorFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public static final ConstructorFactory FACTORY = new ConstructorFactory(0, ExportSourceChooserDialogFragment.class, "<init>", "<init>()V", 0);
}
