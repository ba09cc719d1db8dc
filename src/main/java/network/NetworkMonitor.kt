/*
 * Tracks whether the device has a usable network and passes connect and disconnect transitions to
 * registered listeners on the main thread. The companion is a LazyHolder built from the private
 * constructor, which takes a Context. Construction reads the current state into connected and
 * registers a network callback. A validated capability change marks the state as connected, and a
 * lost network rechecks the active network before marking it disconnected. Each path posts a
 * dispatch only when the flag actually flips, so repeated callbacks collapse into one
 * notification. The query properties read activeNetworkInfo fresh on every call rather than using
 * the flag.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import app.util2.LazyHolder

class NetworkMonitor private constructor(context: Context) {

    interface NetworkChangeListener {
        fun onNetworkConnect()
        fun onNetworkDisconnect()
    }

    companion object : LazyHolder<NetworkMonitor, Context>(::NetworkMonitor)

    private val listeners = mutableListOf<NetworkChangeListener>()


    private val handler = Handler(Looper.getMainLooper())
    private var connectivityManager: ConnectivityManager? = null
    /**
     * Holds the last state that was dispatched, and the schedule methods compare against it to
     * drop duplicate transitions.
     */
    private var connected = false
    private var networkCallback: ConnectivityCallback? = null

    init {
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        connected = isNetworkConnect

        // The request adds no filters of its own, so callbacks cover networks matching the
        // builder's defaults.
        val request = NetworkRequest.Builder().build()


        if (networkCallback != null) {
            connectivityManager?.unregisterNetworkCallback(networkCallback!!)

        }
        networkCallback = ConnectivityCallback()
        connectivityManager?.registerNetworkCallback(request, networkCallback!!)

    }


    private inner class ConnectivityCallback : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // The active network is checked instead of trusting the lost one, so losing Wi-Fi
            // while mobile data is still active reports no disconnect.
            if (isNetworkConnect.not()) {
                // no network
                scheduleDisconnected()
            }
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            // Only a validated network counts, so joining a Wi-Fi network without verified
            // internet does not fire a connect.
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                // has network
                scheduleConnected()

            }
        }
    }

    private fun scheduleConnected() {
        // The flag flips on the callback thread immediately, and the listener calls are moved onto
        // the main looper.
        if (!connected) {
            connected = true
            handler.post { dispatchConnected(this) }
        }
    }

    private fun dispatchConnected(monitor: NetworkMonitor) {
        // Iterating a copy lets a listener unregister itself during dispatch without breaking the
        // loop.
        monitor.listeners.toList().forEach {
            it.onNetworkConnect()
        }
    }

    private fun scheduleDisconnected() {
        if (connected) {
            connected = false
            handler.post { dispatchDisconnected(this) }
        }
    }

    private fun dispatchDisconnected(monitor: NetworkMonitor) {
        monitor.listeners.toList().forEach {
            it.onNetworkDisconnect()
        }
    }

    val activeNetworkType: Int
        get() {
            val activeNetInfo = connectivityManager?.activeNetworkInfo
            // Returns -1 when there is no active network or no manager.
            return activeNetInfo?.type ?: -1
        }

    fun init() {
        // Resyncs the flag with the current state without notifying listeners, so the next
        // callback is compared against fresh state.
        connected = isNetworkConnect
    }

    // get the connection status
    val isNetworkConnect: Boolean
        get() {
            val activeNetInfo = connectivityManager?.activeNetworkInfo
            return activeNetInfo?.isConnected ?: false
        }

    val isMobileConnect: Boolean
        get() {
            val activeNetInfo = connectivityManager?.activeNetworkInfo
            // Returns true only if the active network is both connected and of the mobile type; no
            // active network gives false.
            return (activeNetInfo?.isConnected ?: false) && (activeNetInfo != null && activeNetInfo.type == ConnectivityManager.TYPE_MOBILE)
        }


    val isWifiConnect: Boolean
        get() {
            val activeNetInfo = connectivityManager?.activeNetworkInfo
            return (activeNetInfo?.isConnected ?: false) && (activeNetInfo != null && activeNetInfo.type == ConnectivityManager.TYPE_WIFI)
        }


    fun registerNetworkChangeListener(listener: NetworkChangeListener) {
        // Duplicates are not checked, so a listener added twice is notified twice, and each remove
        // call drops a single entry.
        listeners.add(listener)
    }

    fun unRegisterNetworkChangeListener(listener: NetworkChangeListener) {
        listeners.remove(listener)
    }
}
