/*
 * Records a click on the Yapily consent control. The category comes from the caller, the action is
 * the funding Yapily-consent action, and neither a label nor properties are passed.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class YapilyConsentClickEvent(
    val trackingCategory: TrackingCategory,
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = trackingCategory.trackedValue,
    action = TrackingAction.FUNDING_CLICKED_YAPILY_CONSENT.trackingActionValue,
) {
    override fun toString(): String =
        "BusinessFundingClickedYapilyConsent(trackingCategory=$trackingCategory)"
}
