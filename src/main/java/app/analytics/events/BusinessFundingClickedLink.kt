/*
 * Tracks a link click as a ClickedElement event. It uses the generic CLICKED_LINK action, sends
 * the link text as the label, and puts the content title in properties under CONTENT_TITLE_VALUE's
 * tracked value.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingValue

internal data class BusinessFundingClickedLink(
    val linkText: String,
    val contentTitle: String,
    val cat: TrackingCategory,
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = cat.trackedValue,
    action = TrackingAction.CLICKED_LINK.trackingActionValue,
    label = linkText,
    properties = mapOf(
        TrackingValue.CONTENT_TITLE_VALUE.trackedValue to contentTitle
    )
)
