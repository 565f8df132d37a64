package com.google.common.reflect

import android.net.Network
import java.util.concurrent.ConcurrentHashMap

/**
 * The network monitor that NetworkAvailabilityCallback reports to: it keeps the networks that are
 * available now, one added on availability and removed on loss.
 */
class x_2 {
    private val availableNetworks: MutableSet<Network> = ConcurrentHashMap.newKeySet()

    /** True while at least one network is available. */
    val isNetworkAvailable: Boolean
        get() = availableNetworks.isNotEmpty()

    companion object {
        @JvmStatic
        fun f(monitor: x_2, network: Network, available: Boolean) {
            if (available) monitor.availableNetworks.add(network) else monitor.availableNetworks.remove(network)
        }
    }
}
