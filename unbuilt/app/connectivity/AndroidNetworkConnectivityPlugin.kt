/*
 * Hooks network connectivity into the amplitude object passed to c: it builds a d_2 from the
 * config's b and the logger, reruns networkConnectivityCheck whenever connectivityState emits, and
 * registers a t_2 listener with the system ConnectivityManager for internet-capable networks;
 * events pass through unchanged.
 */
package app.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import c5.d_2
import app.startup.c_2
import gc.t_2
import h5.a_2
import i5.i_2
import kotlinx.coroutines.launch

class AndroidNetworkConnectivityPlugin : i_2 {
    /**
     * Set only in c, so reading it before installation throws
     * UninitializedPropertyAccessException.
     */
    lateinit var a: d_2

    override fun a(): i5.h_2 = i5.h_2.Before

    override fun c(amplitude: c_2) {
        val logger = amplitude.l
        logger.d("Installing AndroidNetworkConnectivityPlugin, offline feature should be supported.")

        val androidAmplitudeConfig = amplitude.a as z4.f_2
        a = d_2(androidAmplitudeConfig.b, logger)

        amplitude.c.launch(amplitude.f) {
            // collect suspends for as long as the launched scope lives, so the check reruns on
            // each emission.
            a.connectivityState.collect {
                amplitude.networkConnectivityCheck()
            }
        }

        val networkConnectivityCallback = b5.f_2(amplitude)
        val networkListener = t_2(androidAmplitudeConfig.b)
        networkListener.c = networkConnectivityCallback

        // Listen for changes of networks that can reach the internet
        val connectivityManager = networkListener.b.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
        val callback = d4.h_2(networkListener, 1)
        // The same callback object is kept on the listener and registered with the system.
        networkListener.e = callback
        connectivityManager.registerNetworkCallback(request, callback)
    }

    override fun b(event: a_2): a_2 {
        return event
    }
}
