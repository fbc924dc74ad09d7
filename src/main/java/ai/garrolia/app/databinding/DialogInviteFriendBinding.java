/*
 * Keeps the invite dialog's card root together with its close image, OK button and message text,
 * so dialog code wires the clicks and sets the text from one object.
 */
package ai.garrolia.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of layout/dialog_invite_friend. messageText is the view with id title, the name
 * InviteFriendDialog reads it by.
 */
public final class DialogInviteFriendBinding implements ViewBinding {
    public final MaterialCardView root;
    public final ImageView closeButton;
    public final Button okButton;
    public final TextView messageText;

    /**
     * closeButton is an ImageView rather than a Button, and all four views are stored without null
     * checks, exactly as passed.
     */
    public DialogInviteFriendBinding(MaterialCardView root, ImageView closeButton, Button okButton, TextView messageText) {
        this.root = root;
        this.closeButton = closeButton;
        this.okButton = okButton;
        this.messageText = messageText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
