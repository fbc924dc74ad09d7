/*
 * A Cicerone screen: create hands the stored URL and position to GalleryFragment.newInstance each
 * time the router builds the fragment. Both values are fixed at construction.
 */
package photo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.gallery2.GalleryFragment;

import com.github.terrakok.cicerone.androidx.Creator;

/**
 * The full-screen viewer's screen: app.gallery2.GalleryFragment on the photo at photoUrl, which sits
 * at position in its gallery page.
 */
public final class PhotoPosition implements Creator<FragmentFactory, Fragment> {
    public final String photoUrl;
    public final int position;

    public PhotoPosition(String photoUrl, int position) {
        this.photoUrl = photoUrl;
        this.position = position;
    }

    @Override
    public Fragment create(FragmentFactory factory) {
        return GalleryFragment.Companion.newInstance(photoUrl, position);
    }
}
