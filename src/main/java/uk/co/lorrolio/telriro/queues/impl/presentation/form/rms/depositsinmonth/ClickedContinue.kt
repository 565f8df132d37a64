/*
 * Describes the analytics event recorded when continue is tapped on the monthly deposits step.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsinmonth

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The raw entered text goes into the event's map under "input", next to the fixed product "RMS".
 */
internal data class ClickedContinue(val input: String) : AnalyticsEvent2(
    EventName.ClickedElement,
    TrackingCategory.PRODUCT_SIGN_UP.trackedValue,
    "clickedContinue",
    "averageNumberOfDeposits",
    mapOf("product" to "RMS", "input" to input)
)
