package app.gallery;

import app.model.GalleryImage;

import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import photo.PhotoPosition;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 is a gallery page's item click: it opens the full-screen viewer on the tapped image.
 */
public final class GalleryLambda extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * caseId picks the behaviour and the type of capturedValue: 0 a GalleryPageFragment.
     */
    public final int caseId;
    public final Object capturedValue;

    public GalleryLambda(final Object key, final int caseId) {
        super(2);
        this.caseId = caseId;
        this.capturedValue = key;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Object anonymousClass = Unit.INSTANCE;
        switch (caseId) {
            case 0:
                final GalleryImage imageHolder = (GalleryImage) obj;
                final int position = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(imageHolder, "item");
                final GalleryPageFragment galleryPageFragment = (GalleryPageFragment) capturedValue;
                // Item taps are ignored once the fragment's state is saved; otherwise the tapped URL
                // and adapter position open the viewer through the router.
                if (!galleryPageFragment.isStateSaved()) {
                    final Router galleryViewModel = (Router) galleryPageFragment.imageGalleryViewModel.getValue();
                    final String str = imageHolder.url;
                    Intrinsics.checkNotNullParameter(str, "photoUrl");
                    galleryViewModel.navigateTo(FragmentScreen.Companion.invoke(null, true, new PhotoPosition(str, position)));
                }
                return anonymousClass;
            default:
                return anonymousClass;
        }
    }
}
