/*
 * Binds the full-screen error layout by finding its included content view and binding that through
 * ErrorContentBinding, so callers reach the retry button, title and message via the content field.
 */
package ai.garrolia.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ai.garrolia.app.R;

/** View binding of layout/fragment_error; content is its included error_content. */
public final class FragmentErrorBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ErrorContentBinding content;

    public FragmentErrorBinding(FrameLayout rootView, ErrorContentBinding content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentErrorBinding bind(View rootView) {
        // A missing include is reported here by the content id, while a gap inside the include is
        // reported by ErrorContentBinding.bind under the inner view's id.
        View content = ViewBindings.findChildViewById(rootView, R.id.content);
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.content)));
        }
        return new FragmentErrorBinding((FrameLayout) rootView, ErrorContentBinding.bind(content));
    }
}
