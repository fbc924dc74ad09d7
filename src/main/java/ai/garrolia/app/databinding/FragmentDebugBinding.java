/*
 * Groups the debug screen's controls and its remote config list under the root LinearLayout, so
 * debug code wires the switch, the refill input and the buttons through one object rather than by
 * id lookups.
 */
package ai.garrolia.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/** View binding of layout/fragment_debug; closeButton is the view with id close. */
public final class FragmentDebugBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button closeButton;
    public final SwitchMaterial premiumSwitch;
    /**
     * refillAmount is free text; any parsing into a number happens in the code that reads it, not
     * here.
     */
    public final EditText refillAmount;
    public final Button refillApply;
    public final RecyclerView remoteConfigView;
    public final Button removeAll;

    /**
     * Stores all seven views unchecked, in field order, with closeButton second, so whoever builds
     * this must pass them in exactly that order.
     */
    public FragmentDebugBinding(LinearLayout rootView, Button closeButton, SwitchMaterial premiumSwitch, EditText refillAmount, Button refillApply, RecyclerView remoteConfigView, Button removeAll) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.premiumSwitch = premiumSwitch;
        this.refillAmount = refillAmount;
        this.refillApply = refillApply;
        this.remoteConfigView = remoteConfigView;
        this.removeAll = removeAll;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
