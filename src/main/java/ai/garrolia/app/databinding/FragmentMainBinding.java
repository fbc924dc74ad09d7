/*
 * Binds the main screen's inflated FrameLayout by looking up sixteen child views by id and passing
 * them straight to the constructor, so the whole binding fails if any one of them is absent. Every
 * lookup goes through the generic find helper, and its type is inferred from the constructor
 * parameter it fills. That lets one helper return a Button, TextView, RecyclerView or
 * CardStackView as needed.
 */
package ai.garrolia.app.databinding;

import ai.garrolia.app.R;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuyakaido.android.cardstackview.CardStackView;

/** View binding of layout/fragment_main. */
public final class FragmentMainBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView background;
    public final FrameLayout cardsContainer;
    /**
     * Typed as plain View, so a view of any class carrying the divider id will bind.
     */
    public final View divider;
    public final Button errorGetTokens;
    public final LinearLayout errorViews;
    public final TextView noTokensText;
    public final TextView noTokensTitle;
    public final CardStackView photosList;
    public final RecyclerView predefinedPrompts;
    public final Button profile;
    public final FrameLayout progressOverlay;
    public final TextView promptInput;
    public final Button share;
    public final TextView swipeHint;
    public final Button takePhoto;
    public final TextView titleText;

    public FragmentMainBinding(FrameLayout root, ImageView background, FrameLayout cardsContainer, View divider,
                               Button errorGetTokens, LinearLayout errorViews, TextView noTokensText,
                               TextView noTokensTitle, CardStackView photosList, RecyclerView predefinedPrompts,
                               Button profile, FrameLayout progressOverlay, TextView promptInput, Button share,
                               TextView swipeHint, Button takePhoto, TextView titleText) {
        this.root = root;
        this.background = background;
        this.cardsContainer = cardsContainer;
        this.divider = divider;
        this.errorGetTokens = errorGetTokens;
        this.errorViews = errorViews;
        this.noTokensText = noTokensText;
        this.noTokensTitle = noTokensTitle;
        this.photosList = photosList;
        this.predefinedPrompts = predefinedPrompts;
        this.profile = profile;
        this.progressOverlay = progressOverlay;
        this.promptInput = promptInput;
        this.share = share;
        this.swipeHint = swipeHint;
        this.takePhoto = takePhoto;
        this.titleText = titleText;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Arguments are evaluated left to right, so when two ids are missing the exception names the
     * earlier one in this list, for example background before titleText. The rootView cast expects
     * the layout's root to be a FrameLayout and throws ClassCastException if it is not.
     */
    public static FragmentMainBinding bind(View rootView) {
        return new FragmentMainBinding((FrameLayout) rootView,
                find(rootView, R.id.background), find(rootView, R.id.cardsContainer), find(rootView, R.id.divider),
                find(rootView, R.id.errorGetTokens), find(rootView, R.id.errorViews), find(rootView, R.id.noTokensText),
                find(rootView, R.id.noTokensTitle), find(rootView, R.id.photosList), find(rootView, R.id.predefinedPrompts),
                find(rootView, R.id.profile), find(rootView, R.id.progressOverlay), find(rootView, R.id.promptInput),
                find(rootView, R.id.share), find(rootView, R.id.swipeHint), find(rootView, R.id.takePhoto),
                find(rootView, R.id.titleText));
    }

    /**
     * T is only inferred, so the returned view is cast unchecked; when an id matches but the
     * view's class does not, the ClassCastException is raised at the argument in bind, not inside
     * this method.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName gives the id's readable name, so the message shows which view was
            // missing rather than a bare number.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
