package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsamount

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * input arrives already as a string. The data map always tags the product as "RMS".
 */
data class ClickedContinue(
    private val input: String,
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.PRODUCT_SIGN_UP.trackedValue,
    action = "clickedContinue",
    step = "averageDepositAmount",
    data = mapOf("product" to "RMS", "input" to input),
)
