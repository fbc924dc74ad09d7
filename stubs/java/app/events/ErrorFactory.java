// Stand-in name: `app.events.ErrorFactory` is an invented name of Cicerone's fragment-screen factory
// (FragmentScreen.Companion.invoke with no key and clearContainer true); each member hands on to the real one.
package app.events;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

public final class ErrorFactory {
    private ErrorFactory() {
    }

    /** FragmentScreen(key = null, clearContainer = true, creator) */
    public static FragmentScreen create(Creator<FragmentFactory, Fragment> creator) {
        return FragmentScreen.Companion.invoke(null, true, creator);
    }
}
