/*
 * Tracking event whose name defaults to transactionDetailsSummary unless the caller passes another
 * one.
 */
package app.analytics.events

import com.altalix.analytics.TrackingEvent

data class ViewPaymentLinkTransaction(
    private val event: String = "transactionDetailsSummary"
) : TrackingEvent(
    eventName = event,
)
