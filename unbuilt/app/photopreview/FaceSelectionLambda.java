/*
 * Packs two unrelated zero-argument callbacks into one Function0, and the constructor used decides
 * which one runs. Case 0 runs when a face is confirmed in the photo preview dialog. It reads the
 * gender and skin color spinner positions through the binding, looks those positions up in the
 * stored arrays, logs both values and emits a PhotoIdentity on the view model's confirmEvents.
 * Case 1 only returns a log string built from the stored label, flag, scope and owner. Both cases
 * share the four Object fields, so the casts in invoke must match the constructor that filled
 * them.
 */
package app.photopreview;

import ai.garrolia.app.data.models.PhotoIdentity;

import analytics.AnalyticsTracker;

import databinding.FragmentDialogPhotoPreviewBinding;

import dialog.DialogCompanion;

import java.io.Serializable;

import jf.d0_2;
import jf.e0_2;

import app.models.support.IdentityImage;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import v6.w_2;

import ye.q_2;

/**
 * Two unrelated lambdas share this class; the constructor used fixes caseIndex and what each field
 * holds.
 */
public final class FaceSelectionLambda extends Lambda implements Function0 {
    /**
     * Set once in each constructor. Zero selects the face confirmation path, and every other value
     * falls to the message branch in invoke.
     */
    public final int caseIndex;
    public final Object extra;
    public final Object source;
    public final Object target;
    /**
     * Typed Serializable so that both a String array and the q_2 flag fit here; which cast in
     * invoke applies depends on caseIndex.
     */
    public final Serializable values;

    /**
     * Case 0: source is the fragment, values the genders, target the binding, extra the skin
     * colors.
     */
    public FaceSelectionLambda(PhotoPreviewDialogFragment photoPreviewDialogFragment, String[] genders, FragmentDialogPhotoPreviewBinding binding, String[] skinColors) {
        // The 0 given to Lambda is the arity, matching Function0's no-argument invoke.
        super(0);
        this.caseIndex = 0;
        this.source = photoPreviewDialogFragment;
        this.values = genders;
        this.target = binding;
        this.extra = skinColors;
    }

    /**
     * Case 1: source is the label, values the running flag, extra the scope, target the owner.
     */
    public FaceSelectionLambda(String label, q_2 runningFlag, d0_2 scope, w_2 owner) {
        super(0);
        this.caseIndex = 1;
        this.source = label;
        this.values = runningFlag;
        this.extra = scope;
        this.target = owner;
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
                DialogCompanion companion = PhotoPreviewDialogFragment.Companion;
                PhotoPreviewViewModel photoPreviewViewModel = (PhotoPreviewViewModel) photoPreviewDialogFragment.viewModel.getValue();
                String[] strArr = (String[]) serializable;
                FragmentDialogPhotoPreviewBinding binding = (FragmentDialogPhotoPreviewBinding) obj2;
                // Selections are read from the spinners when the lambda runs, not when it is
                // built.
                String str = (String) ArraysKt.getOrNull(strArr, binding.genderSpinner.getSelectedIndex());
                String[] strArr2 = (String[]) obj3;
                // getOrNull returns null instead of throwing when the spinner position is outside
                // the array, for example -1, or 3 on a two-entry array, so either value can end up
                // null.
                String str2 = (String) ArraysKt.getOrNull(strArr2, binding.skinColorSpinner.getSelectedIndex());
                IdentityImage identityImage = (IdentityImage) photoPreviewDialogFragment.args.getValue();
                photoPreviewViewModel.getClass();
                // The getClass() call on the line before fails only if the view model is null;
                // this line throws if the navigation argument is null, before anything is logged.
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
                photoPreviewViewModel.confirmEvents.e(new PhotoIdentity((String) photoPreviewViewModel.nameFlow.a.getValue(), identityImage.identityImageId, str, str2));
                return Unit.INSTANCE;
            // Any caseIndex other than 0 lands here, including the 1 set by the second
            // constructor.
            default:
                q_2 runningFlag = (q_2) serializable;
                // Case 1 only builds a log message; running and active are read when it runs.
                return new StringBuilder("updateTileSnapshotList:").append((String) obj).append(". end, running=").append(runningFlag.a).append(", active=").append(e0_2.s0((d0_2) obj3)).append(". '").append(((w_2) obj2).e.c).append('\'').toString();
        }
    }
}
