/*
 * Serves two fragment callbacks from one Function0 class, chosen by caseIndex. Case 0 signals the
 * view model to dismiss. Any other index reads the IdentityImage stored under "photoIdentity" in
 * the fragment's arguments.
 */
package app.photopreview;

import android.os.Build;
import android.os.Bundle;

import androidx.core.os.BundleCompat;

import app.models.support.IdentityImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhotoIdentityLambda extends Lambda implements Function0 {
    public final int caseIndex;
    public final PhotoPreviewDialogFragment fragment;

    public PhotoIdentityLambda(PhotoPreviewDialogFragment fragment, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        PhotoPreviewDialogFragment fragment = this.fragment;
        switch (caseIndex) {
            case 0:
                ((PhotoPreviewViewModel) fragment.viewModel.getValue()).dismissEvents.tryEmit(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                Bundle bundle = fragment.requireArguments();
                Object parcelable;
                // API 34 and newer read the parcelable with its class given.
                if (Build.VERSION.SDK_INT >= 34) {
                    parcelable = BundleCompat.getParcelable(bundle, "photoIdentity", IdentityImage.class);
                } else {
                    Class<IdentityImage> type = IdentityImage.class;
                    // Before API 34 the untyped getParcelable is used, and a value of another
                    // class is treated as absent.
                    parcelable = bundle.getParcelable("photoIdentity");
                    if (!type.isInstance(parcelable)) {
                        parcelable = null;
                    }
                }
                // A missing or wrongly typed "photoIdentity" argument ends here with
                // NullPointerException.
                Intrinsics.checkNotNull(parcelable);
                return (IdentityImage) parcelable;
        }
    }
}
