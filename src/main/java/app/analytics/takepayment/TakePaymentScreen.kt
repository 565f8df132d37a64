package app.analytics.takepayment

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/** View Take Payment screen */
internal data class TakePaymentScreen(
    val trackingCategory: TrackingCategory,
) : ScreenEvent2(
    "takepayment",
    trackingCategory.trackedValue,
    null,
)
