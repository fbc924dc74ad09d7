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
    public final int classId;

    public ViewBinder(int classId) {
        super(1);
        this.classId = classId;
    }

    /**
     * Each branch checks its children in a fixed order and throws NullPointerException for the
     * first one not found. A layout that drops a required view therefore fails here with that
     * view's name.
     */
    public final ViewBinding bind(Fragment fragment) {
        switch (this.classId) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View view = fragment.requireView();
                // missingId is set before each lookup. When a nested check fails, it still holds
                // the id of the view that came back null.
                int missingId = R.id.close;
                Button button = (Button) ViewBindings.findChildViewById(view, R.id.close);
                if (button != null) {
                    missingId = R.id.customPromptEditText;
                    EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.customPromptEditText);
                    if (editText != null) {
                        missingId = R.id.generate;
                        Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.generate);
                        if (button2 != null) {
                            // The root view's type must match the cast for each binding. Any other
                            // root type throws ClassCastException instead of the missing-view
                            // error.
                            return new DialogCustomPromptBinding((ConstraintLayout) view, button, editText, button2);
                        }
                    }
                }
                // getResourceName returns "package:type/entry", so a missing close button reads
                // "Missing required view with ID: <package>:id/close".
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View view2 = fragment.requireView();
                int missingId = R.id.errorText;
                TextView textView = (TextView) ViewBindings.findChildViewById(view2, R.id.errorText);
                if (textView != null) {
                    missingId = R.id.errorTitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view2, R.id.errorTitle);
                    if (textView2 != null) {
                        missingId = R.id.errorTypeImage;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view2, R.id.errorTypeImage);
                        if (imageView != null) {
                            missingId = R.id.okButton;
                            Button button3 = (Button) ViewBindings.findChildViewById(view2, R.id.okButton);
                            if (button3 != null) {
                                return new DialogIdentifyHandlingErrorBinding((MaterialCardView) view2, textView, textView2, imageView, button3);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(missingId)));
            }
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                return FragmentErrorBinding.bind(fragment.requireView());
            case 3: {
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View view4 = fragment.requireView();
                int missingId = R.id.close;
                Button button4 = (Button) ViewBindings.findChildViewById(view4, R.id.close);
                if (button4 != null) {
                    missingId = R.id.image;
                    CoilZoomImageView coilZoomImageView = (CoilZoomImageView) ViewBindings.findChildViewById(view4, R.id.image);
                    if (coilZoomImageView != null) {
                        missingId = R.id.share;
                        Button button5 = (Button) ViewBindings.findChildViewById(view4, R.id.share);
                        if (button5 != null) {
                            // The toolbar must exist even though FragmentGalleryBinding does not keep
                            // it. Removing it from the layout makes this case throw.
                            missingId = R.id.toolbar;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view4, R.id.toolbar);
                            if (frameLayout != null) {
                                return new FragmentGalleryBinding((LinearLayout) view4, button4, coilZoomImageView, button5);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view4.getResources().getResourceName(missingId)));
            }
            case 4: {
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View view5 = fragment.requireView();
                int missingId = R.id.closeButton;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view5, R.id.closeButton);
                if (imageView3 != null) {
                    missingId = R.id.okButton;
                    Button button6 = (Button) ViewBindings.findChildViewById(view5, R.id.okButton);
                    if (button6 != null) {
                        missingId = R.id.title;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view5, R.id.title);
                        if (textView3 != null) {
                            return new DialogInviteFriendBinding((MaterialCardView) view5, imageView3, button6, textView3);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view5.getResources().getResourceName(missingId)));
            }
            case 5: {
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View view6 = fragment.requireView();
                int missingId = R.id.into_tab_layout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view6, R.id.into_tab_layout);
                if (tabLayout != null) {
                    missingId = R.id.intro_pager;
                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view6, R.id.intro_pager);
                    if (viewPager2 != null) {
                        return new FragmentOnboardingBinding((FrameLayout) view6, tabLayout, viewPager2);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view6.getResources().getResourceName(missingId)));
            }
            case 6: {
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View view7 = fragment.requireView();
                int missingId = R.id.content;
                VideoView videoView = (VideoView) ViewBindings.findChildViewById(view7, R.id.content);
                if (videoView != null) {
                    missingId = R.id.next;
                    Button button7 = (Button) ViewBindings.findChildViewById(view7, R.id.next);
                    if (button7 != null) {
                        // subtitle and title are required but not kept in the binding. Here
                        // missingId is set after a failed check instead of before, which still
                        // leaves it naming the absent view.
                        if (((TextView) ViewBindings.findChildViewById(view7, R.id.subtitle)) != null) {
                            if (((TextView) ViewBindings.findChildViewById(view7, R.id.title)) != null) {
                                return new FragmentOnboardingPage1Binding((ConstraintLayout) view7, videoView, button7);
                            }
                            missingId = R.id.title;
                        } else {
                            missingId = R.id.subtitle;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view7.getResources().getResourceName(missingId)));
            }
            case 7: {
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View view8 = fragment.requireView();
                int missingId = R.id.content;
                VideoView videoView2 = (VideoView) ViewBindings.findChildViewById(view8, R.id.content);
                if (videoView2 != null) {
                    missingId = R.id.next;
                    Button button8 = (Button) ViewBindings.findChildViewById(view8, R.id.next);
                    if (button8 != null) {
                        // Same lookups as case 6; only the binding class differs.
                        if (((TextView) ViewBindings.findChildViewById(view8, R.id.subtitle)) != null) {
                            if (((TextView) ViewBindings.findChildViewById(view8, R.id.title)) != null) {
                                return new FragmentOnboardingPage2Binding((ConstraintLayout) view8, videoView2, button8);
                            }
                            missingId = R.id.title;
                        } else {
                            missingId = R.id.subtitle;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view8.getResources().getResourceName(missingId)));
            }
            // Every id from 8 up, and any negative id, binds FragmentOnboardingPage3Binding.
            default: {
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View view9 = fragment.requireView();
                int missingId = R.id.content;
                // The ImageView under content is only checked for presence; FragmentOnboardingPage3Binding
                // keeps just the root and the next button.
                if (((ImageView) ViewBindings.findChildViewById(view9, R.id.content)) != null) {
                    missingId = R.id.next;
                    Button button9 = (Button) ViewBindings.findChildViewById(view9, R.id.next);
                    if (button9 != null) {
                        if (((TextView) ViewBindings.findChildViewById(view9, R.id.subtitle)) != null) {
                            if (((TextView) ViewBindings.findChildViewById(view9, R.id.title)) != null) {
                                return new FragmentOnboardingPage3Binding((ConstraintLayout) view9, button9);
                            }
                            missingId = R.id.title;
                        } else {
                            missingId = R.id.subtitle;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view9.getResources().getResourceName(missingId)));
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Every case makes the same call; obj must be a Fragment or the cast throws ClassCastException.
        switch (this.classId) {
            case 0:
                return bind((Fragment) obj);
            case 1:
                return bind((Fragment) obj);
            case 2:
                return bind((Fragment) obj);
            case 3:
                return bind((Fragment) obj);
            case 4:
                return bind((Fragment) obj);
            case 5:
                return bind((Fragment) obj);
            case 6:
                return bind((Fragment) obj);
            case 7:
                return bind((Fragment) obj);
            default:
                return bind((Fragment) obj);
        }
    }
}
