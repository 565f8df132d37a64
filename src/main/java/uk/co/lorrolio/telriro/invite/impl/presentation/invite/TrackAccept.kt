/*
 * Analytics click event for the accept action, sent under the INVITE category with the invite id
 * as its only property.
 */
package uk.co.lorrolio.telriro.invite.impl.presentation.invite

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

internal data class TrackAccept(
    val inviteId: String
): AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.INVITE.trackedValue,
    action = "clickedAcceptInvite",
    properties = mapOf("inviteId" to inviteId)
)
