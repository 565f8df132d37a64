/*
 * Forwards ConnectivityManager callbacks. NetworkStateCallback calls
 * NetworkStateLiveData.updateNetworkState with its live data whenever a network is lost or its
 * capabilities change. NetworkAvailabilityCallback passes its monitor, the network and true on
 * availability or false on loss to x_2.f.
 */
package app.netcache

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.google.common.reflect.x_2
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData

internal class NetworkStateCallback(val networkState: NetworkStateLiveData) : ConnectivityManager.NetworkCallback() {
    override fun onLost(network: Network) = NetworkStateLiveData.updateNetworkState(networkState)

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) =
        NetworkStateLiveData.updateNetworkState(networkState)
}

internal class NetworkAvailabilityCallback(val monitor: x_2) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = x_2.f(monitor, network, true)

    override fun onLost(network: Network) = x_2.f(monitor, network, false)
}
