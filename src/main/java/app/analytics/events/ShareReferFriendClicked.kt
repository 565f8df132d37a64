/*
 * Builds a clicked-element event in the refer-a-friend category with a fixed action and label,
 * carrying the shared link as its only property.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName

import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class ShareReferFriendClicked(private val link: String): AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.REFER_A_FRIEND.trackedValue,
    action = "clickedShareLink",
    label =  "Share referral link",
    properties = mapOf("link" to link)
)
