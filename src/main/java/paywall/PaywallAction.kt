/*
 * Receives the paywall configuration once Adapty has loaded it. It then either shows the paywall
 * on the screen or, through onError, clears the screen's loading state; screen picks which
 * fragment type and event listener are used.
 */
package paywall

import android.view.View
import androidx.fragment.app.Fragment
import app.main.MainFragment
import app.profile.ProfileFragment
import app.util.AndroidUtils
import com.adapty.Adapty
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyViewConfiguration
import com.adapty.ui.AdaptyPaywallInsets
import com.adapty.ui.AdaptyUI

/**
 * Shows a loaded paywall over its screen (screen 1 the main screen, 2 the profile): builds the
 * paywall view from its view configuration with the screen's event listener, puts it over the
 * screen's root and keeps it as the screen's paywallView. Nothing happens when the screen's view
 * is gone by then.
 */
class PaywallAction(val screen: Int, val fragment: Fragment, val paywall: AdaptyPaywall) : (AdaptyViewConfiguration) -> Unit {

    override fun invoke(configuration: AdaptyViewConfiguration) {
        val activity = fragment.activity
        // The screen may have lost its activity or view while the configuration loaded;
        // onError(null) then clears the waiting state instead of adding a view.
        if (activity == null || fragment.view == null) {
            onError(null)
            return
        }
        // Any screen other than 1 is treated as the profile, so screen and fragment must agree or
        // the cast throws ClassCastException.
        if (screen == 1) {
            val mainFragment = fragment as MainFragment
            val binding = mainFragment.getBinding()
            val view = AdaptyUI.getPaywallView(activity, configuration, null, AdaptyPaywallInsets.NONE, app.main.PaywallEventListener(mainFragment))
            // Added last to the root, the paywall view is drawn over the screen's other children.
            binding.root.addView(view)
            mainFragment.paywallView = view
            binding.progressOverlay.visibility = View.GONE
        } else {
            val profileFragment = fragment as ProfileFragment
            val binding = profileFragment.getBinding()
            val view = AdaptyUI.getPaywallView(activity, configuration, null, AdaptyPaywallInsets.NONE, app.profile.PaywallEventListener(profileFragment, binding))
            binding.root.addView(view)
            profileFragment.paywallView = view
            profileFragment.isPaywallLoading = false
        }
        // The show is logged only after the view is in place; the early return never reaches it.
        Adapty.logShowPaywall(paywall)
    }

    /** The paywall can't be shown: the screen stops waiting for it. */
    fun onError(error: AdaptyError?) {
        AndroidUtils.getLogger().log(if (screen == 1) "MainFragment" else "ProfileFragment", "Paywall not shown: $error")
        if (screen == 1) {
            // The overlay is touched only while the view exists, because invoke also calls onError
            // when the view is gone.
            if (fragment.view != null) (fragment as MainFragment).getBinding().progressOverlay.visibility = View.GONE
        } else {
            (fragment as ProfileFragment).isPaywallLoading = false
        }
    }
}
