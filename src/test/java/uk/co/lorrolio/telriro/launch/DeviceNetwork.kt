package uk.co.lorrolio.telriro.launch

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * What a device's connectivity service does and Robolectric's does not: its active network has internet and is
 * validated, and the connectivity change is a sticky broadcast, so a receiver registered for it later (the app's
 * NetworkStateLiveData, once a screen observes it) hears the current state at once. Without it no network report
 * ever arrives and the screens' network state stays unset.
 */
object DeviceNetwork {
    @Suppress("DEPRECATION")
    fun reportValidated() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        context.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    }
}

/**
 * The device's network lost its internet (connected, but not validated), reported as [DeviceNetwork.reportValidated]
 * reports it: the connectivity change goes out as a sticky broadcast.
 */
@Suppress("DEPRECATION")
fun DeviceNetwork.reportOffline() {
    val context = ApplicationProvider.getApplicationContext<Context>()
    val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    context.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
}
