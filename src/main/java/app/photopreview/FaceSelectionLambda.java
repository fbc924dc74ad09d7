package app.photopreview;

import kotlin.collections.ArraysKt;

import ai.garrolia.app.data.models.PhotoIdentity;

import analytics.AnalyticsTracker;

import ai.garrolia.app.databinding.FragmentDialogPhotoPreviewBinding;

import java.io.Serializable;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

import app.models.support.IdentityImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The face preview's confirm click (caseIndex 0). The constructor fixes what each field holds. (The
 * R8 merge's other lambda built a zoom-image log message.)
 */
public final class FaceSelectionLambda extends Lambda implements Function0 {
    public final int caseIndex;
    public final Object extra;
    public final Object source;
    public final Object target;
    public final Serializable values;

    /**
     * Case 0: source is the fragment, values the genders, target the binding, extra the skin
     * colors.
     */
    public FaceSelectionLambda(PhotoPreviewDialogFragment photoPreviewDialogFragment, String[] genders, FragmentDialogPhotoPreviewBinding binding, String[] skinColors) {
        super(0);
        this.caseIndex = 0;
        this.source = photoPreviewDialogFragment;
        this.values = genders;
        this.target = binding;
        this.extra = skinColors;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        Object obj = this.source;
        Serializable serializable = this.values;
        Object obj2 = this.target;
        Object obj3 = this.extra;
        switch (i) {
            case 0:
                PhotoPreviewDialogFragment photoPreviewDialogFragment = (PhotoPreviewDialogFragment) obj;
                PhotoPreviewViewModel photoPreviewViewModel = (PhotoPreviewViewModel) photoPreviewDialogFragment.viewModel.getValue();
                String[] strArr = (String[]) serializable;
                FragmentDialogPhotoPreviewBinding binding = (FragmentDialogPhotoPreviewBinding) obj2;
                // Selections are read from the spinners when the lambda runs, not when it is
                // built.
                String str = (String) ArraysKt.getOrNull(strArr, binding.genderSpinner.getSelectedIndex());
                String[] strArr2 = (String[]) obj3;
                String str2 = (String) ArraysKt.getOrNull(strArr2, binding.skinColorSpinner.getSelectedIndex());
                IdentityImage identityImage = (IdentityImage) photoPreviewDialogFragment.args.getValue();
                photoPreviewViewModel.getClass();
                Intrinsics.checkNotNullParameter(identityImage, "photoIdentity");
                // Analytics gets empty strings; the result keeps the unselected values as null.
                String gender = str == null ? "" : str;
                String skinColor = str2 != null ? str2 : "";
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) photoPreviewViewModel.analytics;
                analyticsTracker.getClass();
                // Both parameters are always sent, even when nothing is selected.
                analyticsTracker.logEvent("face_selected_parameters", MapsKt.mapOf(new Pair("gender", gender), new Pair("skin_color", skinColor)));
                // The name is the current value of nameFlow at confirm time, so later edits are
                // not included.
                photoPreviewViewModel.confirmEvents.tryEmit(new PhotoIdentity(photoPreviewViewModel.nameFlow.getValue(), identityImage.identityImageId, str, str2));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("FaceSelectionLambda case " + i);
        }
    }
}
