/*
 * Defines the clicked-element event under the invite category, with action "clickedClose", that is
 * sent when the declined-invite page is closed, carrying the invite id.
 */
package app.composables

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

internal data class TrackClose(
    val inviteId: String,
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.INVITE.trackedValue,
    action = "clickedClose",
    properties = mapOf(
        "inviteId" to inviteId
    )
)
