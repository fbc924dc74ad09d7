/*
 * Sets up process-wide services when the application starts: a silenced shared logger, the Koin
 * container, the Adapty SDK and Adjust attribution with its listeners, and activity lifecycle
 * callbacks.
 */
package ai.garrolia.app

import android.app.Application

import com.adapty.Adapty
import com.adapty.utils.AdaptyLogLevel
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig

import app.core.ActivityCallbacks
import app.core.AdIdListener
import app.core.AttributionListener
import app.core.DispatchingLambda
import app.core.KoinGetter

import logging.Level
import logging.Logger

import app.util.AndroidUtils

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.core.context.startKoin

class App : Application(), KoinComponent {

    private val lazyDependency = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinGetter(this, null, 0))
    /**
     * This is set in onCreate, and getKoin reads it, so any Koin lookup through this component
     * before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var koinApplication: KoinApplication

    init {
        // This runs at construction, before onCreate, so the shared logger is already at
        // Level.NONE when startup begins.
        AndroidUtils.logger = Logger().apply {
            level = Level.NONE
        }
    }

    companion object{
        const val DEFAULT_FLAGS = 0
    }

    override fun getKoin(): Koin = koinApplication.koin

    override fun onCreate() {
        super.onCreate()

        // Koin starts before the SDK setup, so koinApplication is set before any listener that
        // receives this can reach getKoin.
        koinApplication = startKoin(DispatchingLambda(this, 0))

        Adapty.activate(
            applicationContext,
            "YOUR_ADAPTY_PUBLIC_KEY",
            false
        )
        Adapty.setLogLevel(AdaptyLogLevel.NONE)

        val config = AdjustConfig(this,"YOUR_ADJUST_APP_TOKEN",AdjustConfig.ENVIRONMENT_PRODUCTION)
        // The attribution listener is attached before Adjust.onCreate, so it is in place when the
        // SDK starts with this config.
        config.setOnAttributionChangedListener(AttributionListener(this, 0))
        Adjust.onCreate(config)
        registerActivityLifecycleCallbacks(ActivityCallbacks(0))

        Adjust.getGoogleAdId(this, AdIdListener(0))

    }
}
