/*
 * Defines the analytics event sent when the user continues from the months-ahead deposit step; it
 * records the RMS product and the raw entered text as properties.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.monthsahead

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

internal data class ClickedContinue(val input: String): AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.PRODUCT_SIGN_UP.trackedValue,
    action = "clickedContinue",
    label = "monthsAheadForDeposits",
    properties = mapOf("product" to "RMS", "input" to input)
)
