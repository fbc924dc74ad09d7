/*
 * Sends Adjust attribution changes and permission answers either to the logger or to the gallery
 * viewer's save, choosing by kind. owner is read only for kind 2, where it must be a
 * GalleryFragment or the cast throws ClassCastException.
 */
package app.core;

import androidx.activity.result.ActivityResultCallback;

import app.gallery2.GalleryFragment;
import app.util.AndroidUtils;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;

/**
 * One callback class for several jobs, chosen by kind: 0 logs Adjust's attribution (App),
 * 1 receives the notification-permission answer (MainActivity), 2 starts the gallery viewer's save
 * once the storage permission is granted.
 */
public final class AttributionListener implements OnAttributionChangedListener, ActivityResultCallback<Object> {
    public final Object owner;
    public final int kind;

    public AttributionListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAttributionChanged(AdjustAttribution attribution) {
        // This logs for every instance; kind is not checked here.
        AndroidUtils.getLogger().log("Adjust", "Attribution: " + attribution);
    }

    @Override
    public void onActivityResult(Object granted) {
        // The answer arrives as Object. For kind 2 only Boolean.TRUE starts the save, so false or
        // null does nothing, and kind 0 takes no action.
        if (this.kind == 1) {
            AndroidUtils.getLogger().log("MainActivity", "Notification permission granted: " + granted);
        } else if (this.kind == 2 && Boolean.TRUE.equals(granted)) {
            ((GalleryFragment) this.owner).savePhoto();
        }
    }
}
