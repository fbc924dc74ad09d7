package app.photopreview;

import android.os.Build;
import android.os.Bundle;

import androidx.core.os.BundleCompat;

import ke.y_2;

import app.models.support.IdentityImage;

import ye.k_2;

public final class PhotoIdentityLambda extends k_2 implements xe.a_2 {
    public final int caseIndex;
    public final PhotoPreviewDialogFragment fragment;

    public PhotoIdentityLambda(PhotoPreviewDialogFragment photoPreviewDialogFragment, int i) {
        super(0);
        this.caseIndex = i;
        this.fragment = photoPreviewDialogFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        PhotoPreviewDialogFragment photoPreviewDialogFragment = this.fragment;
        // caseIndex 0 asks the dialog to close; any other value reads the photoIdentity argument.
        switch (i) {
            case 0:
                ((PhotoPreviewViewModel) photoPreviewDialogFragment.viewModel.getValue()).dismissEvents.tryEmit(Boolean.TRUE);
                return y_2.a;
            default:
                Bundle bundle = photoPreviewDialogFragment.requireArguments();
                Object parcelable;
                // API 34 and newer read the parcelable with its class given.
                if (Build.VERSION.SDK_INT >= 34) {
                    parcelable = BundleCompat.getParcelable(bundle, "photoIdentity", IdentityImage.class);
                } else {
                    Class<IdentityImage> cls = IdentityImage.class;
                    parcelable = bundle.getParcelable("photoIdentity");
                    // On older APIs a value of another type becomes null instead of failing at the
                    // cast.
                    if (!cls.isInstance(parcelable)) {
                        parcelable = null;
                    }
                }
                yd.e_2.i(parcelable);
                // The cast is checked on both paths, so a wrong type never reaches it.
                return (IdentityImage) parcelable;
        }
    }
}
