/*
 * Bundles the error dialog's card root with its message, title, icon and action button, so the
 * dialog code reaches each view through a field instead of by id lookup.
 */
package ai.garrolia.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of layout/dialog_identify_handling_error. The fields carry the names ErrorDialog
 * reads; the views' ids are errorText, errorTitle, errorTypeImage and okButton.
 */
public final class DialogIdentifyHandlingErrorBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final TextView message;
    public final TextView title;
    public final ImageView icon;
    public final Button actionButton;

    /**
     * message and title are both TextViews, so passing them in swapped order still compiles; the
     * only sign is the texts appearing in each other's places.
     */
    public DialogIdentifyHandlingErrorBinding(MaterialCardView rootView, TextView message, TextView title, ImageView icon, Button actionButton) {
        this.rootView = rootView;
        this.message = message;
        this.title = title;
        this.icon = icon;
        this.actionButton = actionButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
