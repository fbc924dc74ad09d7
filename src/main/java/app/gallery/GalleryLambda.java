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

    public GalleryLambda(final Object captured, final int caseId) {
        super(2);
        this.caseId = caseId;
        this.capturedValue = captured;
    }

    @Override
    public final Object invoke(final Object item, final Object index) {
        final Object unit = Unit.INSTANCE;
        switch (caseId) {
            case 0:
                final GalleryImage image = (GalleryImage) item;
                final int position = ((Number) index).intValue();
                Intrinsics.checkNotNullParameter(image, "item");
                final GalleryPageFragment galleryPageFragment = (GalleryPageFragment) capturedValue;
                // Item taps are ignored once the fragment's state is saved; otherwise the tapped URL
                // and adapter position open the viewer through the router.
                if (!galleryPageFragment.isStateSaved()) {
                    final Router router = (Router) galleryPageFragment.router.getValue();
                    final String photoUrl = image.url;
                    Intrinsics.checkNotNullParameter(photoUrl, "photoUrl");
                    router.navigateTo(FragmentScreen.Companion.invoke(null, true, new PhotoPosition(photoUrl, position)));
                }
                return unit;
            default:
                return unit;
        }
    }
}
