package uk.co.lorrolio.telriro.queues.impl.presentation.landing

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The question is sent as customEventDetail, not as an attribute.
 */
data class ClickedFaqEvent(val question: String) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.PRODUCT_SIGN_UP.trackedValue,
    action = "openedFAQ",
    customEventDetail = question,
    attributes = mapOf(
        "product" to "RMS"
    )
) {
    override fun toString(): String = "ClickedFaq(question=$question)"
}
