/*
 * Bridges Adapty's result callback to PaywallAction: a successful result's configuration goes to
 * invoke, an error to onError, so exactly one of them runs per result.
 */
package callback

import androidx.fragment.app.Fragment
import com.adapty.models.AdaptyViewConfiguration
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import paywall.PaywallAction

/**
 * Receives a paywall's view configuration (Adapty.getViewConfiguration) for fragment's screen:
 * on success the action shows the paywall, on failure the screen stops waiting for it.
 */
class ViewConfigCallback(val fragment: Fragment, val action: PaywallAction) :
    ResultCallback<AdaptyResult<AdaptyViewConfiguration>> {

    override fun onResult(result: AdaptyResult<AdaptyViewConfiguration>) {
        // The when covers both result subtypes, so every result reaches the action.
        when (result) {
            is AdaptyResult.Success -> action(result.value)
            is AdaptyResult.Error -> action.onError(result.error)
        }
    }
}
