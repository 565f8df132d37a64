/*
 * Reports a click on flexible payment info as a ClickedElement event, with a fixed action and the
 * shown text in properties.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class BusinessFundingClickedFlexiblePaymentInfo(
    val displayText: String,
    val trackingCategory: TrackingCategory
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = trackingCategory.trackedValue,
    action = TrackingAction.FUNDING_CLICKED_FLEXIBLE_PAYMENT_INFO.trackingActionValue,
    properties = mapOf(
        PROPERTY_KEY_DISPLAY_TEXT to displayText
    )
)

/**
 * Key that the display text is sent under in properties.
 */
private const val PROPERTY_KEY_DISPLAY_TEXT = "displayText"
