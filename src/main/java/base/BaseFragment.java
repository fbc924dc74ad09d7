/*
 * Fragment's layout-id constructor makes the default onCreateView inflate that layout.
 */
package base;

import androidx.fragment.app.Fragment;

/** The app's screens: a fragment with its content layout. */
public abstract class BaseFragment extends Fragment {
    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
