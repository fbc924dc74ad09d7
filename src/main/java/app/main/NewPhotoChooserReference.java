/*
 * A callable reference to PhotoChooserDialogFragment's no-argument constructor that fits anywhere
 * a Function0 factory is expected. The singleton carries the reference's arity (0), its owner
 * class and the constructor signature.
 */
package app.main;

import photo.PhotoChooserDialogFragment;
import kotlin.jvm.functions.Function0;

public final class NewPhotoChooserReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    /**
     * Shared reference to the PhotoChooserDialogFragment no-argument constructor. Each invoke returns a new
     * chooser.
     */
    public static final NewPhotoChooserReference instance = new NewPhotoChooserReference(0, PhotoChooserDialogFragment.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        // invoke returns a new fragment on every call and never reuses one.
        return new PhotoChooserDialogFragment();
    }

    public NewPhotoChooserReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
