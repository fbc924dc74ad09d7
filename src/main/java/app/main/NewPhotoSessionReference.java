package app.main;

import photo.PhotoSession;
import kotlin.jvm.functions.Function0;

public final class NewPhotoSessionReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    /**
     * Shared reference to the PhotoSession no-argument constructor. Each invoke returns a new
     * session.
     */
    public static final NewPhotoSessionReference instance = new NewPhotoSessionReference(0, PhotoSession.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new PhotoSession();
    }

    public NewPhotoSessionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
