/*
 * Handles the result of loading an Adapty paywall for one of two screens, chosen by id: 0 means
 * the main fragment and any other value means the profile fragment. On success it logs a load
 * event and requests the paywall's view configuration in English. It passes a callback carrying a
 * PaywallAction tagged 1 or 2 for that screen. On error it clears that screen's loading indicator
 * and logs the error together with its Adapty error code.
 */
package app.main

import android.view.View
import androidx.fragment.app.Fragment
import callback.ViewConfigCallback
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywall
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import paywall.PaywallAction
import app.profile.ProfileFragment

class PaywallResultCallback(
  val fragment: Fragment,
  val id: Int
) : ResultCallback<AdaptyResult<AdaptyPaywall>> {
  override fun onResult(result: AdaptyResult<AdaptyPaywall>) {
    when (this.id) {
      0 -> {
        // The cast assumes that id 0 is always paired with a MainFragment; any other fragment type
        // throws ClassCastException.
        val mainFragment = this.fragment as MainFragment
        if (result is AdaptyResult.Success) {
          val analytics = mainFragment.analytics
          analytics.track(
            "paywall_loaded",
            mapOf(
              "place" to "main_store",
              "style" to "builder"
            )
          )
          val paywall = result.value
          Adapty.getViewConfiguration(
            paywall,
            "en",
            callback = ViewConfigCallback(mainFragment, PaywallAction(1, mainFragment, paywall))
          )
        } else if (result is AdaptyResult.Error) {
          val binding = mainFragment.getBinding()
          binding.progressOverlay.visibility = View.GONE
          val error = result.error
          val analytics = mainFragment.analytics
          analytics.track(
            "paywall_loading_error",
            mapOf(
              "place" to "main_store",
              "style" to "builder",
              "error" to error,
              "error_code" to error.adaptyErrorCode
            )
          )
        }
      }
      else -> {
        // Any id other than 0 must come with a ProfileFragment, or this cast throws.
        val profileFragment = this.fragment as ProfileFragment
        if (result is AdaptyResult.Success) {
          val paywall = result.value
          val analytics = profileFragment.getAnalyticsLogger()
          // Both screens report the same place and style values, so their load and error events
          // differ only in the error fields.
          analytics.track(
            "paywall_loaded",
            mapOf(
              "place" to "main_store",
              "style" to "builder"
            )
          )
          Adapty.getViewConfiguration(
            paywall,
            "en",
            callback = ViewConfigCallback(profileFragment, PaywallAction(2, profileFragment, paywall))
          )
        } else if (result is AdaptyResult.Error) {
          profileFragment.isPaywallLoading = false
          val error = result.error
          val analytics = profileFragment.getAnalyticsLogger()
          analytics.track(
            "paywall_loading_error",
            mapOf(
              "place" to "main_store",
              "style" to "builder",
              "error" to error,
              "error_code" to error.adaptyErrorCode
            )
          )
        }
      }
    }
  }
}
