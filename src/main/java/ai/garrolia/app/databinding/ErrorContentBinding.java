/*
 * Binds an already inflated error_content view by finding its retry button, title and message, and
 * throws on the first one that is absent. A binding is therefore returned only when all three
 * views exist.
 */
package ai.garrolia.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ai.garrolia.app.R;

/** View binding of layout/error_content, the error text and retry button fragment_error includes. */
public final class ErrorContentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button retryButton;
    public final TextView title;
    public final TextView message;

    public ErrorContentBinding(LinearLayout rootView, Button retryButton, TextView title, TextView message) {
        this.rootView = rootView;
        this.retryButton = retryButton;
        this.title = title;
        this.message = message;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ErrorContentBinding bind(View rootView) {
        // id is reassigned before each lookup so the exception can name the lookup that failed;
        // for example, if retryButton and title are found but message is not, id still holds
        // R.id.message at the throw.
        int id = R.id.retryButton;
        Button retryButton = ViewBindings.findChildViewById(rootView, id);
        if (retryButton != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.message;
                TextView message = ViewBindings.findChildViewById(rootView, id);
                if (message != null) {
                    return new ErrorContentBinding((LinearLayout) rootView, retryButton, title, message);
                }
            }
        }
        // getResourceName turns the int id into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
