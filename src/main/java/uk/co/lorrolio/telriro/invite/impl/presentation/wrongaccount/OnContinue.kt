/*
 * Analytics click event sent when the continue button is pressed, under the invite category,
 * carrying the invite and contact ids as properties.
 */
package uk.co.lorrolio.telriro.invite.impl.presentation.wrongaccount

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

internal data class OnContinue(
    val inviteId: String,
    val contactId: String
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.INVITE.trackedValue,
    action = "clickedContinue",
    properties = mapOf(
        "inviteId" to inviteId,
        "contactId" to contactId
    )
)
