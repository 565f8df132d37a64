package notificationprompt

import androidx.lifecycle.ViewModel
import flows.FlowFactory
import uk.co.lorrolio.telriro.braze.impl.BrazeTrackingImpl

/**
 * The push-notification permission prompt of the main screen. Once the permission is granted,
 * Braze is set up again with fresh details and the device's push token, so pushes reach it.
 * [permissionHelper] (the API level's permission rules) and [permissionFlow] (the permission
 * checker's state) are typed loosely until their classes are written.
 */
class NotificationPromptViewModel(
    private val permissionHelper: Any?,
    private val brazeTracking: BrazeTrackingImpl,
    private val permissionFlow: FlowFactory,
) : ViewModel() {

    fun onPermissionGranted() {
        brazeTracking.consentGiven.value = true
    }
}
