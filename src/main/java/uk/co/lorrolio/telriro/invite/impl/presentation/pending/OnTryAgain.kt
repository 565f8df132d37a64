/*
 * Analytics click event for the retry button on the pending-customer error screen.
 */
package uk.co.lorrolio.telriro.invite.impl.presentation.pending

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * Shares event name and category with the continue click; only the action string differs.
 */
internal data class OnTryAgain(val inviteId: String) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.INVITE.trackedValue,
    properties = mapOf(
        "inviteId" to inviteId,
    ),
    action = "clickedRetry",
)
