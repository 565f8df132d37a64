/*
 * Publishes whether the device has a usable network as live data, listening for changes only while
 * it has active observers. The listeners registered in onActive are removed in onInactive;
 * updateNetworkState reads the active network's capabilities and posts connected or disconnected.
 */
package uk.co.lorrolio.telriro.core.common

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData as O_2
import com.google.android.gms.measurement.internal.F1_2
import logging2.Logger2
import app.netcache.NetworkStateCallback

class NetworkStateLiveData(
    private val application: Application,
    private val connectivityManager: ConnectivityManager
) : O_2<CommonBase>() {

    private val networkCallback = NetworkStateCallback(this)

    private val connectivityReceiver = F1_2(this, 3)

    override fun onActive() {
        super.onActive()
        val request = NetworkRequest.Builder().build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        application.registerReceiver(connectivityReceiver, intentFilter)
    }

    /**
     * Unregisters both listeners that onActive registered, so none outlive the last active
     * observer.
     */
    override fun onInactive() {
        application.unregisterReceiver(connectivityReceiver)
        connectivityManager.unregisterNetworkCallback(networkCallback)
        super.onInactive()
    }

    companion object {
        @JvmStatic
        fun updateNetworkState(networkLiveData: NetworkStateLiveData) {
            val connectivityManager = networkLiveData.connectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            // With no active network the capabilities are null, which counts as having neither
            // internet nor validation.
            val isInternetAvailable = networkCapabilities
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                ?: false
            val isValidatedNetworkAvailable = networkCapabilities
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                ?: false
            // Both are needed: a network that has internet but is not validated yields
            // NetworkDisconnected.
            val state = if (isInternetAvailable && isValidatedNetworkAvailable) NetworkConnected
            else NetworkDisconnected
            Logger2.debug("NetworkCapabilities state $state $isInternetAvailable $isValidatedNetworkAvailable -> $networkCapabilities")
            // Posts only on a change, so observers are not notified again with the same state;
            // postValue lets callers run on any thread.
            if (state != networkLiveData.value) {
                networkLiveData.postValue(state)
            }
        }
    }
}
