// Stand-in for the Adapty SDK (billing and paywall UI can't be had here): answers unpaid.
// The app's Kotlin callers pass named `callback =` arguments, so this class is Kotlin.
// Every call answers asynchronously on the main thread; the profile is never paid and every purchase is refused with
// BILLING_UNAVAILABLE, unless a test armed setPurchaseResultForTests.
package com.adapty

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.adapty.errors.AdaptyError
import com.adapty.errors.AdaptyErrorCode
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchasedInfo
import com.adapty.models.AdaptySubscriptionUpdateParameters
import com.adapty.models.AdaptyViewConfiguration
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ErrorCallback
import com.adapty.utils.ResultCallback
import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicReference

/**
 * Nothing here reaches Adapty's servers or Google Play: every answer is built in the process, and
 * most arguments other than ids are ignored.
 */
object Adapty {

    private val armedPurchaseProfile = AtomicReference<AdaptyProfile?>()

    @Volatile
    private var customerUserId: String? = null

    /**
     * TEST HOOK, for tests only; nothing in the app may call it. Makes the next makePurchase
     * succeed and return an AdaptyPurchasedInfo holding paidProfile. Used up by that one purchase;
     * null disarms it. getProfile stays unpaid either way.
     */
    @JvmStatic
    fun setPurchaseResultForTests(paidProfile: AdaptyProfile?) {
        armedPurchaseProfile.set(paidProfile)
    }

    /** Nothing to connect to: does nothing. */
    @JvmStatic
    fun activate(context: Context, apiKey: String, observerMode: Boolean) {
    }

    /** The stand-in logs nothing: does nothing. */
    @JvmStatic
    fun setLogLevel(level: AdaptyLogLevel) {
    }

    @JvmStatic
    fun identify(customerUserId: String, callback: ErrorCallback) {
        this.customerUserId = customerUserId
        post { callback.onResult(null) }
    }

    @JvmStatic
    fun getProfile(callback: ResultCallback<AdaptyResult<AdaptyProfile>>) {
        // Always a new profile with no access levels, so never premium. The SDK returns the user's
        // stored profile.
        val profile = AdaptyProfile("stand-in-profile", customerUserId, null)
        post { callback.onResult(AdaptyResult.Success(profile)) }
    }

    @JvmStatic
    fun getPaywall(placementId: String, locale: String?, callback: ResultCallback<AdaptyResult<AdaptyPaywall>>) {
        // The name and A/B test name are fixed, and locale is ignored. The SDK loads the paywall
        // set up for the placement.
        val paywall = AdaptyPaywall(placementId, "Stand-in paywall", "stand-in")
        post { callback.onResult(AdaptyResult.Success(paywall)) }
    }

    @JvmStatic
    fun getPaywallProducts(
        paywall: AdaptyPaywall,
        callback: ResultCallback<AdaptyResult<List<AdaptyPaywallProduct>>>,
    ) {
        // Every paywall gets the same two USD products. The SDK loads the paywall's own products
        // with their store prices.
        val products = listOf(
            product(paywall, "credits_50", "50 credits", "4.99"),
            product(paywall, "premium_monthly", "Premium (monthly)", "9.99"),
        )
        post { callback.onResult(AdaptyResult.Success(products)) }
    }

    @JvmStatic
    fun getViewConfiguration(
        paywall: AdaptyPaywall,
        locale: String,
        callback: ResultCallback<AdaptyResult<AdaptyViewConfiguration>>,
    ) {
        val configuration = AdaptyViewConfiguration(paywall, locale)
        post { callback.onResult(AdaptyResult.Success(configuration)) }
    }

    @JvmStatic
    @JvmOverloads
    fun logShowPaywall(paywall: AdaptyPaywall, callback: ErrorCallback? = null) {
        if (callback != null) post { callback.onResult(null) }
    }

    @JvmStatic
    @JvmOverloads
    fun makePurchase(
        activity: Activity?,
        product: AdaptyPaywallProduct,
        subscriptionUpdateParams: AdaptySubscriptionUpdateParameters? = null,
        callback: ResultCallback<AdaptyResult<AdaptyPurchasedInfo>>,
    ) {
        // activity and subscriptionUpdateParams are ignored and no purchase screen opens. The SDK
        // starts the Google Play purchase flow.
        val paidProfile = armedPurchaseProfile.getAndSet(null)
        val result: AdaptyResult<AdaptyPurchasedInfo> = if (paidProfile != null) {
            AdaptyResult.Success(AdaptyPurchasedInfo(paidProfile))
        } else {
            AdaptyResult.Error(
                AdaptyError(
                    "Billing is unavailable (Adapty stand-in), purchase of ${product.vendorProductId} refused",
                    AdaptyErrorCode.BILLING_UNAVAILABLE,
                )
            )
        }
        post { callback.onResult(result) }
    }

    private fun product(paywall: AdaptyPaywall, id: String, title: String, amount: String): AdaptyPaywallProduct {
        val price = AdaptyPaywallProduct.Price(BigDecimal(amount), "$$amount", "USD", "$")
        return AdaptyPaywallProduct(id, title, price, paywall.name, paywall.abTestName, paywall.placementId)
    }

    private fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    /** Forgets the identified customer; the profile is anonymous again. */
    @JvmStatic
    fun logout(callback: ErrorCallback) {
        customerUserId = null
        post { callback.onResult(null) }
    }
}
