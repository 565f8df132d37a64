package uk.co.lorrolio.telriro.braze.impl

import com.braze.Braze

/**
 * Logs-out user, flushes data to braze server and wipes the local Braze data
 *
 */
internal fun BrazeWrapper.logoutUser() {
    braze.setRegisteredPushToken(null)
    braze.changeUser(null)
    // Flushes before wiping so pending data is sent rather than deleted.
    braze.requestImmediateDataFlush()
    Braze.wipeData(application)
}
