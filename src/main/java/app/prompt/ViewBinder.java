/*
 * Builds a view binding from a fragment's existing view and is handed as the one-argument function
 * to a view-binding property, with the int given at construction picking the layout. invoke casts
 * its argument to Fragment and forwards it to bind, which calls requireView. In every case except
 * 2, bind looks up each required child by id in a fixed order and wraps the root and the kept
 * children in the binding class. The first child found absent ends the lookups and raises a
 * NullPointerException that names that id's resource.
 */
package app.prompt;

import ai.garrolia.app.R;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import ai.garrolia.app.databinding.DialogCustomPromptBinding;
import ai.garrolia.app.databinding.DialogIdentifyHandlingErrorBinding;
import ai.garrolia.app.databinding.DialogInviteFriendBinding;
import ai.garrolia.app.databinding.FragmentErrorBinding;
import ai.garrolia.app.databinding.FragmentOnboardingBinding;
import ai.garrolia.app.databinding.FragmentOnboardingPage3Binding;
import ai.garrolia.app.databinding.FragmentOnboardingPage2Binding;
import ai.garrolia.app.databinding.FragmentOnboardingPage1Binding;
import ai.garrolia.app.databinding.FragmentGalleryBinding;

import com.github.drarilio.zoomimage.CoilZoomImageView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Binds the fragment's root view to a layout binding chosen by classId: 0
 * DialogCustomPromptBinding, 1 DialogIdentifyHandlingErrorBinding, 2 FragmentErrorBinding, 3 FragmentGalleryBinding, 4
 * DialogInviteFriendBinding, 5 FragmentOnboardingBinding, 6 FragmentOnboardingPage1Binding, 7 FragmentOnboardingPage2Binding, and any other id
 * FragmentOnboardingPage3Binding.
 */
public final class ViewBinder extends Lambda implements Function1 {
    /**
     * Picks the branch in both bind and invoke; it is final, so one instance always binds the same
     * layout.
     */
    public final int classId;

    public ViewBinder(int classId) {
        // Arity 1 matches the single fragment argument that Function1 passes to invoke.
        super(1);
        this.classId = classId;
    }

    /**
     * Precondition: the fragment's view must exist, because requireView throws
     * IllegalStateException otherwise, before any lookup is done.
     */
    public final ViewBinding bind(Fragment fragment) {
        switch (this.classId) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View view = fragment.requireView();
                // missingId is set to each id just before its lookup, so the throw below names
                // exactly the child that was absent. For example, if close is found but
                // customPromptEditText is not, the message carries customPromptEditText's resource
                // name.
                int missingId = R.id.close;
                Button close = (Button) ViewBindings.findChildViewById(view, R.id.close);
                if (close != null) {
                    missingId = R.id.customPromptEditText;
                    EditText customPromptEditText = (EditText) ViewBindings.findChildViewById(view, R.id.customPromptEditText);
                    if (customPromptEditText != null) {
                        missingId = R.id.generate;
                        Button generate = (Button) ViewBindings.findChildViewById(view, R.id.generate);
                        if (generate != null) {
                            // The root is cast to ConstraintLayout, so a layout whose root has
                            // another type fails here with ClassCastException rather than the
                            // missing-view exception.
                            return new DialogCustomPromptBinding((ConstraintLayout) view, close, customPromptEditText, generate);
                        }
                    }
                }
                // Reached only after a lookup returned null; getResourceName turns the int id into
                // its package:type/entry name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View view = fragment.requireView();
                // Lookup order sets which id is reported when several are absent: only the first,
                // here errorText ahead of errorTitle, is named.
                int missingId = R.id.errorText;
                TextView message = (TextView) ViewBindings.findChildViewById(view, R.id.errorText);
                if (message != null) {
                    missingId = R.id.errorTitle;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.errorTitle);
                    if (title != null) {
                        missingId = R.id.errorTypeImage;
                        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.errorTypeImage);
                        if (icon != null) {
                            missingId = R.id.okButton;
                            Button actionButton = (Button) ViewBindings.findChildViewById(view, R.id.okButton);
                            if (actionButton != null) {
                                return new DialogIdentifyHandlingErrorBinding((MaterialCardView) view, message, title, icon, actionButton);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                // Unlike the other cases, this hands the root to the binding class's own static
                // bind, so which children it requires and how it reports an absent one are decided
                // there.
                return FragmentErrorBinding.bind(fragment.requireView());
            case 3: {
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View view = fragment.requireView();
                int missingId = R.id.close;
                Button close = (Button) ViewBindings.findChildViewById(view, R.id.close);
                if (close != null) {
                    missingId = R.id.image;
                    // The cast runs before the null check, so a view under R.id.image that is not
                    // a CoilZoomImageView throws ClassCastException instead of being reported as
                    // missing.
                    CoilZoomImageView image = (CoilZoomImageView) ViewBindings.findChildViewById(view, R.id.image);
                    if (image != null) {
                        missingId = R.id.share;
                        Button share = (Button) ViewBindings.findChildViewById(view, R.id.share);
                        if (share != null) {
                            // The toolbar must exist even though FragmentGalleryBinding does not keep
                            // it. Removing it from the layout makes this case throw.
                            missingId = R.id.toolbar;
                            FrameLayout toolbar = (FrameLayout) ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                // The root must be a LinearLayout. The binding keeps close, image
                                // and share.
                                return new FragmentGalleryBinding((LinearLayout) view, close, image, share);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 4: {
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View view = fragment.requireView();
                int missingId = R.id.closeButton;
                ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, R.id.closeButton);
                if (closeButton != null) {
                    missingId = R.id.okButton;
                    Button okButton = (Button) ViewBindings.findChildViewById(view, R.id.okButton);
                    if (okButton != null) {
                        missingId = R.id.title;
                        TextView messageText = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                        if (messageText != null) {
                            // The order closeButton, okButton, title decides which id is reported,
                            // and the root must be a MaterialCardView.
                            return new DialogInviteFriendBinding((MaterialCardView) view, closeButton, okButton, messageText);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 5: {
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View view = fragment.requireView();
                int missingId = R.id.into_tab_layout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.into_tab_layout);
                if (tabLayout != null) {
                    missingId = R.id.intro_pager;
                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.intro_pager);
                    if (viewPager != null) {
                        // Both the tab layout and the pager are kept, and the root must be a
                        // FrameLayout.
                        return new FragmentOnboardingBinding((FrameLayout) view, tabLayout, viewPager);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            // subtitle and title are only checked, not kept, and for them missingId is set in the
            // failure branch rather than before the lookup. The id reported is still the first one
            // absent: with subtitle absent it is subtitle, and with subtitle present but title
            // absent it is title.
            case 6: {
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View view = fragment.requireView();
                int missingId = R.id.content;
                // Here the content id is cast to VideoView, while the default branch casts the
                // same id to ImageView, so each layout must hold the matching view type or the
                // cast throws.
                VideoView videoView = (VideoView) ViewBindings.findChildViewById(view, R.id.content);
                if (videoView != null) {
                    missingId = R.id.next;
                    Button next = (Button) ViewBindings.findChildViewById(view, R.id.next);
                    if (next != null) {
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.subtitle)) != null) {
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
                                return new FragmentOnboardingPage1Binding((ConstraintLayout) view, videoView, next);
                            }
                            missingId = R.id.title;
                        } else {
                            missingId = R.id.subtitle;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            // Same checks and error reporting as case 6; only the binding class differs.
            case 7: {
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View view = fragment.requireView();
                int missingId = R.id.content;
                VideoView videoView = (VideoView) ViewBindings.findChildViewById(view, R.id.content);
                if (videoView != null) {
                    missingId = R.id.next;
                    Button next = (Button) ViewBindings.findChildViewById(view, R.id.next);
                    if (next != null) {
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.subtitle)) != null) {
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
                                return new FragmentOnboardingPage2Binding((ConstraintLayout) view, videoView, next);
                            }
                            missingId = R.id.title;
                        } else {
                            missingId = R.id.subtitle;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            // Every id from 8 up, and any negative id, binds FragmentOnboardingPage3Binding.
            default: {
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View view = fragment.requireView();
                // content must be an ImageView in this layout, where cases 6 and 7 need a
                // VideoView under the same id.
                int missingId = R.id.content;
                // The ImageView under content is only checked for presence; FragmentOnboardingPage3Binding
                // keeps just the root and the next button.
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.content)) != null) {
                    missingId = R.id.next;
                    Button next = (Button) ViewBindings.findChildViewById(view, R.id.next);
                    if (next != null) {
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.subtitle)) != null) {
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
                                return new FragmentOnboardingPage3Binding((ConstraintLayout) view, next);
                            }
                            missingId = R.id.title;
                        } else {
                            missingId = R.id.subtitle;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        }
    }

    @Override
    public final Object invoke(Object fragment) {
        // Every case makes the same call; fragment must be a Fragment or the cast throws ClassCastException.
        switch (this.classId) {
            case 0:
                return bind((Fragment) fragment);
            case 1:
                return bind((Fragment) fragment);
            case 2:
                return bind((Fragment) fragment);
            case 3:
                return bind((Fragment) fragment);
            case 4:
                return bind((Fragment) fragment);
            case 5:
                return bind((Fragment) fragment);
            case 6:
                return bind((Fragment) fragment);
            case 7:
                return bind((Fragment) fragment);
            default:
                return bind((Fragment) fragment);
        }
    }
}
