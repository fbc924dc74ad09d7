/*
 * Builds the full-screen gallery viewer with its photo address and position stored as fragment
 * arguments, which the system keeps when it recreates the fragment.
 */
package app.companions;

import android.os.Bundle;

import app.gallery2.GalleryFragment;

/** Companion of app.gallery2.GalleryFragment, the full-screen viewer. */
public final class FragmentCompanion {

    /** The viewer on photoUrl; photoPos is the photo's position in its gallery page (for analytics). */
    public GalleryFragment newInstance(String photoUrl, int photoPos) {
        GalleryFragment fragment = new GalleryFragment();
        // For example, newInstance(url, 3) stores photoUrl=url and photoPos=3.
        Bundle arguments = new Bundle();
        arguments.putString("photoUrl", photoUrl);
        arguments.putInt("photoPos", photoPos);
        fragment.setArguments(arguments);
        return fragment;
    }
}
