package notificationprompt

import androidx.lifecycle.ViewModel
import flows.FlowFactory
import permissions.NotificationPermissionHelper
import uk.co.lorrolio.telriro.braze.impl.BrazeTrackingImpl

/**
 * The push-notification permission prompt of the main screen. Once the permission is granted,
 * Braze is set up again with fresh details and the device's push token, so pushes reach it.
 * [permissionHelper] holds the API level's permission rules, [permissionFlow] the permission
 * checker's state.
 */
class NotificationPromptViewModel(
    private val permissionHelper: NotificationPermissionHelper,
    private val brazeTracking: BrazeTrackingImpl,
    private val permissionFlow: FlowFactory,
) : ViewModel() {

    fun onPermissionGranted() {
        brazeTracking.consentGiven.value = true
    }
}
