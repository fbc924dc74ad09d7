/*
 * Turns an inflated profile layout into a FragmentProfileBinding. It acts as a function reference
 * to FragmentProfileBinding.bind, so it can be passed wherever a one-argument function is
 * expected. invoke looks up each required child by ID in a fixed order and stops at the first one
 * missing. It then throws, naming that ID. Some children are only checked for presence. The rest,
 * together with the root cast to FrameLayout, go into the binding constructor.
 */
package app.profile;

import ai.garrolia.app.R;
import ai.garrolia.app.databinding.FragmentProfileBinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileBindingFunction extends FunctionReferenceImpl implements Function1 {
   /**
    * Single shared instance. Arity 1, the owner class, the name and the JVM signature describe
    * bind(View), so reflection on this reference reports that method.
    */
   public static final ProfileBindingFunction INSTANCE = new ProfileBindingFunction(1, FragmentProfileBinding.class, "bind",
           "bind(Landroid/view/View;)Lai/garrolia/app/databinding/FragmentProfileBinding;", 0);

   // Binds the profile layout; every required child view must be present.
   @Override
   public final Object invoke(Object value) {
      View view = (View)value;
      Intrinsics.checkNotNullParameter(view, "p0");
      // id is reassigned just before each lookup. After any failed check it therefore still holds
      // the ID that was missing, and the error path at the end depends on this ordering.
      int id = R.id.appBarLayout;
      // The AppBarLayout is only checked for presence and is not passed to the binding. The same
      // holds for balance_bg, balanceTitle, coordinatorLayout, invite_desc, invite_title and
      // toolbar further down.
      if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBarLayout) != null) {
         id = R.id.balance_bg;
         if (ViewBindings.findChildViewById(view, R.id.balance_bg) != null) {
            id = R.id.balanceText;
            // Views kept in locals like this one are the ones handed to the binding constructor.
            TextView balanceText = (TextView) ViewBindings.findChildViewById(view, R.id.balanceText);
            if (balanceText != null) {
               id = R.id.balanceTitle;
               if ((TextView) ViewBindings.findChildViewById(view, R.id.balanceTitle) != null) {
                  id = R.id.close;
                  Button close = (Button) ViewBindings.findChildViewById(view, R.id.close);
                  if (close != null) {
                     id = R.id.contactUs;
                     TextView contactUs = (TextView) ViewBindings.findChildViewById(view, R.id.contactUs);
                     if (contactUs != null) {
                        id = R.id.container;
                        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, R.id.container);
                        if (container != null) {
                           id = R.id.coordinatorLayout;
                           if ((CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.coordinatorLayout) != null) {
                              id = R.id.gallery_pager;
                              ViewPager2 galleryPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.gallery_pager);
                              if (galleryPager != null) {
                                 id = R.id.gallery_tabs;
                                 TabLayout galleryTabs = (TabLayout) ViewBindings.findChildViewById(view, R.id.gallery_tabs);
                                 if (galleryTabs != null) {
                                    id = R.id.invite_bg;
                                    // inviteBg is fetched as a plain View, so a view of any type
                                    // with this ID passes the check.
                                    View inviteBg = ViewBindings.findChildViewById(view, R.id.invite_bg);
                                    if (inviteBg != null) {
                                       id = R.id.invite_desc;
                                       if ((TextView) ViewBindings.findChildViewById(view, R.id.invite_desc) != null) {
                                          id = R.id.invite_title;
                                          if ((TextView) ViewBindings.findChildViewById(view, R.id.invite_title) != null) {
                                             id = R.id.progressOverlay;
                                             FrameLayout progressOverlay = (FrameLayout) ViewBindings.findChildViewById(view,
                                                     R.id.progressOverlay);
                                             if (progressOverlay != null) {
                                                id = R.id.replenish;
                                                Button replenish = (Button) ViewBindings.findChildViewById(view,
                                                        R.id.replenish);
                                                if (replenish != null) {
                                                   id = R.id.screenTitle;
                                                   TextView screenTitle = (TextView) ViewBindings.findChildViewById(view,
                                                           R.id.screenTitle);
                                                   if (screenTitle != null) {
                                                      id = R.id.toolbar;
                                                      if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.toolbar)
                                                              != null) {
                                                         // The root is cast without a check. If the layout
                                                         // root is not a FrameLayout, this throws
                                                         // ClassCastException instead of the missing-view
                                                         // error. The argument order must match the binding
                                                         // constructor's parameters.
                                                         return new FragmentProfileBinding((FrameLayout) view, balanceText,
                                                                 close, contactUs, container, galleryPager, galleryTabs,
                                                                 inviteBg, progressOverlay, replenish, screenTitle);
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when some lookup returned null. For example, if close is missing, id still
      // equals R.id.close, and getResourceName returns the package-qualified name ending in
      // id/close for the message.
      String resourceName = view.getResources().getResourceName(id);
      // An unchecked exception, so a caller binding a layout that lacks a required child fails
      // here unless it catches it.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Passes the reference metadata to FunctionReferenceImpl unchanged.
    */
   public ProfileBindingFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
