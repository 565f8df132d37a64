/*
 * Sends a clicked-element event in the account category for the remote payment FAQ check, with the
 * action and label taken from enum constants.
 */
package app.analytics.events

import com.altalix.analytics.EventName
import com.altalix.analytics.TrackingEvent
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingLabel
import uk.co.lorrolio.telriro.analytics.TrackingValue

/**
 * The remote id is the only property, keyed by TrackingValue.PROPERTY_VALUE; the category, action
 * and label are fixed.
 */
data class RemotePaymentCheckedRemotePaymentFaq(
    private val remoteId: String,
): TrackingEvent(
    EventName.ClickedElement.value,
    TrackingCategory.ACCOUNT.trackedValue,
    TrackingAction.REMOTE_PAYMENT_CHECKED_REMOTE_PAYMENT_FAQS.trackingActionValue,
    TrackingLabel.REMOTE_PAYMENTS.trackedLabel,
    mapOf(TrackingValue.PROPERTY_VALUE.trackedValue to remoteId)
)
