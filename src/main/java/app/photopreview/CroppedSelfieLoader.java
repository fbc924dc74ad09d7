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
    public Object L$0;
    public final FragmentDialogPhotoPreviewBinding binding;

    public CroppedSelfieLoader(FragmentDialogPhotoPreviewBinding fragmentDialogPhotoPreviewBinding, Continuation continuation) {
        super(2, continuation);
        this.binding = fragmentDialogPhotoPreviewBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CroppedSelfieLoader croppedSelfieLoader = new CroppedSelfieLoader(this.binding, continuation);
        // L$0 carries the argument given to create; invokeSuspend reads it as the image source
        // string.
        croppedSelfieLoader.L$0 = obj;
        return croppedSelfieLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a fresh copy built from the string, and it always returns unit because
        // the body never suspends.
        CroppedSelfieLoader croppedSelfieLoader = (CroppedSelfieLoader) create((String) obj, (Continuation) obj2);
        Object unit = Unit.INSTANCE;
        croppedSelfieLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = (String) this.L$0;
        // The image always goes into the croppedSelfie view of the binding captured at
        // construction.
        ShapeableImageView shapeableImageView = this.binding.croppedSelfie;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "croppedSelfie");
        ImageLoader loader = Coil.imageLoader(shapeableImageView.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(shapeableImageView.getContext());
        requestBuilder.data(str);
        requestBuilder.target(shapeableImageView);
        // A flat #191919 color drawable is the placeholder.
        requestBuilder.placeholder(new ColorDrawable(Color.parseColor("#191919")));
        // The request is built only after every field above is set.
        loader.enqueue(requestBuilder.build());
        return Unit.INSTANCE;
    }
}
