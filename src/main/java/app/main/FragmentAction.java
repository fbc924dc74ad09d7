package app.main;

import app.core.AdIdListener;
import app.prompt.CustomPromptDialogFragment;
import app.util.AndroidUtils;
import java.util.ArrayList;

import androidx.core.os.BundleKt;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One class carries several fragment actions, selected by kind. invoke runs perform for every kind
 * except 4, which returns a new dialog instead of the unit value.
 */
public final class FragmentAction extends Lambda implements Function0 {
    // Selects which of the fragment's actions this instance performs.
    public final int kind;
    public final MainFragment fragment;

    @Override
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            case 2:
                perform();
                return unit;
            case 3:
                perform();
                return unit;
            case 4:
                // The prompt field's current text is read at call time and passed to bundleOf paired with
                // the key "prompt", so the dialog opens with whatever the user has typed.
                String prompt = this.fragment.getBinding().promptInput.getText().toString();
                CustomPromptDialogFragment customPromptDialogFragment = new CustomPromptDialogFragment();
                customPromptDialogFragment.setArguments(BundleKt.bundleOf(new Pair("prompt", prompt)));
                return customPromptDialogFragment;
            default:
                perform();
                return unit;
        }
    }

    /**
     * The default branch handles every kind not listed, including 4, but invoke never routes kind
     * 4 here.
     */
    public final void perform() {
        int kind = this.kind;
        MainFragment mainFragment = fragment;
        switch (kind) {
            case 0:
                MainFragment.openPaywallUnlessPremium(mainFragment);
                return;
            case 1:
                AndroidUtils.shareReferralLink(mainFragment, mainFragment.getStorage().getInviteLink());
                return;
            case 2:
                mainFragment.router.getValue().navigateTo(FragmentScreen.Companion.invoke(null, true, new AdIdListener(6)));
                return;
            case 3:
                mainFragment.showDialog("PhotoChooserDialogFragment", NewPhotoChooserReference.instance);
                return;
            default:
                // The export chooser opens only when the stored photo count is non-zero and the
                // GeneratedPhotoItem entries filtered from the state list give a non-null first
                // one. Otherwise nothing happens.
                if (mainFragment.getViewModel().preferenceStore.getPhotoCount() != 0L) {
                    Iterable items = mainFragment.getViewModel().photoItemsFlow.getValue();
                    ArrayList photoItems = new ArrayList();
                    for (Object item : items) {
                        if (item instanceof GeneratedPhotoItem) {
                            photoItems.add(item);
                        }
                    }
                    if (CollectionsKt.firstOrNull(photoItems) != null) {
                        mainFragment.showDialog("ExportSourceChooserDialogFragment", ConstructorFactory.FACTORY);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public FragmentAction(MainFragment mainFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = mainFragment;
    }
}
