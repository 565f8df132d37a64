/*
 * Tracks a click to log in via the web for remote payments under the account category, using a
 * fixed action and the remote-payments label. The remote id goes with the PROPERTY_VALUE key to
 * z0_2.q as event context, so each id yields a distinct event.
 */
package app.analytics.events

import com.altalix.analytics.EventName
import com.altalix.analytics.TrackingEvent
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingLabel
import uk.co.lorrolio.telriro.analytics.TrackingValue

data class RemotePaymentLoginViaWeb(val remoteId: String) : TrackingEvent(
    eventName = EventName.ClickedElement.value,
    category = TrackingCategory.ACCOUNT.trackedValue,
    action = TrackingAction.REMOTE_PAYMENT_LOGIN_VIA_WEB.trackingActionValue,
    label = TrackingLabel.REMOTE_PAYMENTS.trackedLabel,
    eventContext = z0_2.q(TrackingValue.PROPERTY_VALUE.trackedValue, remoteId),
)
