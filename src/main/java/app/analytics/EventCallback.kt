package app.analytics

import android.os.Bundle

/** Listener for the measurement events logged on this device. */
fun interface EventCallback {
    fun onEvent(origin: String?, name: String?, params: Bundle?, timestamp: Long)
}
