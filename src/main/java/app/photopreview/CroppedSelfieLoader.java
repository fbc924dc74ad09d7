/*
 * Loads an image from a URL string into the photo preview's croppedSelfie view as a Kotlin suspend
 * lambda. create makes a fresh instance that holds the URL, invoke makes that instance and runs
 * invokeSuspend on it right away, and invokeSuspend builds a Coil request with a placeholder and
 * enqueues it. The image arrives later, from the loader.
 */
package app.photopreview;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.material.imageview.ShapeableImageView;

import ai.garrolia.app.databinding.FragmentDialogPhotoPreviewBinding;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CroppedSelfieLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null on an instance made directly by the constructor; only instances returned by create
     * carry a URL.
     */
    public Object imageUrl;
    public final FragmentDialogPhotoPreviewBinding binding;

    public CroppedSelfieLoader(FragmentDialogPhotoPreviewBinding binding, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object url, Continuation continuation) {
        CroppedSelfieLoader copy = new CroppedSelfieLoader(this.binding, continuation);
        // imageUrl carries the argument given to create; invokeSuspend reads it as the image source
        // string.
        copy.imageUrl = url;
        return copy;
    }

    @Override
    public final Object invoke(Object url, Object completion) {
        // Each call gets its own instance from create, so this instance's imageUrl is not changed.
        // A URL that is not a String fails here with ClassCastException.
        CroppedSelfieLoader copy = (CroppedSelfieLoader) create((String) url, (Continuation) completion);
        Object unit = Unit.INSTANCE;
        // Unit is passed as the result so throwOnFailure lets it through; the body's return value
        // is always Unit and is not used.
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String url = (String) this.imageUrl;
        ShapeableImageView imageView = this.binding.croppedSelfie;
        // Throws if the binding holds no croppedSelfie view, before any request is built.
        Intrinsics.checkNotNullExpressionValue(imageView, "croppedSelfie");
        // The loader and the request both come from the image view's context. enqueue returns at
        // once, so this body never suspends.
        ImageLoader loader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageView.getContext());
        requestBuilder.data(url);
        requestBuilder.target(imageView);
        // A flat #191919 color drawable is the placeholder.
        requestBuilder.placeholder(new ColorDrawable(Color.parseColor("#191919")));
        loader.enqueue(requestBuilder.build());
        return Unit.INSTANCE;
    }
}
