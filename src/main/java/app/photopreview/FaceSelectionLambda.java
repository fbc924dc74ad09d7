/*
 * Handles the face preview's confirm click. It reads the selected indices of the gender and skin
 * color spinners, maps them into the matching string arrays, logs a face_selected_parameters
 * analytics event, and emits a PhotoIdentity to the view model's confirmEvents. The PhotoIdentity
 * combines the current name, the image id from the fragment's arguments and the two selections.
 */
package app.photopreview;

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
 * The face preview's confirm click (caseIndex 0). The constructor fixes what each field holds.
 */
public final class FaceSelectionLambda extends Lambda implements Function0 {
    /**
     * The only constructor sets this to 0, so invoke's default branch is not reached through it.
     */
    public final int caseIndex;
    public final Object extra;
    public final Object source;
    public final Object target;
    public final Serializable values;

    public FaceSelectionLambda(PhotoPreviewDialogFragment fragment, String[] genders, FragmentDialogPhotoPreviewBinding binding, String[] skinColors) {
        super(0);
        this.caseIndex = 0;
        this.source = fragment;
        this.values = genders;
        this.target = binding;
        this.extra = skinColors;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Object source = this.source;
        Serializable values = this.values;
        Object target = this.target;
        Object extra = this.extra;
        switch (caseIndex) {
            case 0:
                PhotoPreviewDialogFragment fragment = (PhotoPreviewDialogFragment) source;
                // viewModel and args are lazy values on the fragment; reading them here may create
                // them.
                PhotoPreviewViewModel viewModel = (PhotoPreviewViewModel) fragment.viewModel.getValue();
                String[] genders = (String[]) values;
                FragmentDialogPhotoPreviewBinding binding = (FragmentDialogPhotoPreviewBinding) target;
                // getOrNull returns null instead of throwing when the index is outside the array.
                // For example, -1, or 2 with a two-element array, gives null.
                String selectedGender = (String) ArraysKt.getOrNull(genders, binding.genderSpinner.getSelectedIndex());
                String[] skinColors = (String[]) extra;
                String selectedSkinColor = (String) ArraysKt.getOrNull(skinColors, binding.skinColorSpinner.getSelectedIndex());
                IdentityImage identityImage = (IdentityImage) fragment.args.getValue();
                viewModel.getClass();
                // A null identityImage throws NullPointerException here, before anything is logged
                // or emitted.
                Intrinsics.checkNotNullParameter(identityImage, "photoIdentity");
                // Analytics gets empty strings; the result keeps the unselected values as null.
                String gender = selectedGender == null ? "" : selectedGender;
                String skinColor = selectedSkinColor != null ? selectedSkinColor : "";
                // The cast requires the view model's sink to be an AnalyticsTracker; any other
                // AnalyticsSink throws ClassCastException.
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) viewModel.analytics;
                analyticsTracker.getClass();
                analyticsTracker.logEvent("face_selected_parameters", MapsKt.mapOf(new Pair("gender", gender), new Pair("skin_color", skinColor)));
                // The name is nameFlow's current value, "" unless it was set. tryEmit does not
                // suspend. With no collector the identity is lost, as the flow keeps no replay.
                viewModel.confirmEvents.tryEmit(new PhotoIdentity(viewModel.nameFlow.getValue(), identityImage.identityImageId, selectedGender, selectedSkinColor));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("FaceSelectionLambda case " + caseIndex);
        }
    }
}
