/*
 * Saves the stored file of a generated photo to the gallery as a two-argument suspend lambda.
 * create copies the store and photo into a new instance bound to the given continuation. invoke
 * builds that instance and runs invokeSuspend at once. invokeSuspend finishes in one step without
 * ever suspending.
 */
package app.core2;

import ai.garrolia.app.data.models.GeneratedPhotoData;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that saves a generated photo file to the gallery.
 */
public final class SavePhotoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /** Store that provides the context, premium state and gallery saving */
    public final PhotoIdentityStore store;

    /**
     * Generated photo whose file is saved, with or without watermark.
     */
    public final GeneratedPhotoData photoData;


    public SavePhotoCoroutine(
            PhotoIdentityStore store,
            GeneratedPhotoData photoData, Continuation
            continuation) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, continuation);
        this.store = store;
        this.photoData = photoData;
    }


    @Override
    public final Continuation create(Object data, Continuation continuation) {
        return new SavePhotoCoroutine(this.store, this.photoData, continuation);
    }

    @Override
    public final Object invoke(Object data, Object continuation) {
        return ((SavePhotoCoroutine) create((CoroutineScope) data, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before any file is touched.
        ResultKt.throwOnFailure(result);

        PhotoIdentityStore store = this.store;
        // When isPremium is true the name comes from getFileName, otherwise from
        // getFileNameWithWatermark; either way the file is resolved under the app's private files
        // directory.
        File file = new File(
                store.context.getFilesDir(),
                store.isPremium()
                ? this.photoData.getFileName()
                : this.photoData.getFileNameWithWatermark());

        // Save to gallery from file
        PhotoIdentityStore.saveToGallery(store, file);
        return Unit.INSTANCE;
    }
}
