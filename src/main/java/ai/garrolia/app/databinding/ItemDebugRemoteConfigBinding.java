/*
 * Wraps one remote config row whose root is itself a TextView; the constructor takes rootView and
 * text separately, so the same view can be passed as both.
 */
package ai.garrolia.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of layout/item_debug_remote_config: a single TextView, id text. */
public final class ItemDebugRemoteConfigBinding implements ViewBinding {
    public final TextView rootView;
    public final TextView text;

    public ItemDebugRemoteConfigBinding(TextView rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
