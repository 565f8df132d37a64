/*
 * Analytics click event for the continue button on the pending-customer error screen.
 */
package uk.co.lorrolio.telriro.invite.impl.presentation.pending

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * Carries only the invite id; its action string tells it apart from the retry click.
 */
internal data class OnContinue(val inviteId: String) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.INVITE.trackedValue,
    properties = mapOf(
        "inviteId" to inviteId,
    ),
    action = "clickedContinue",
)
