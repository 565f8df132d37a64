package app.analytics.takepayment

import com.altalix.analytics.ScreenEvent
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/** View Take Payment screen */
internal data class TakePaymentScreen(
    val trackingCategory: TrackingCategory,
) : ScreenEvent(
    "takepayment",
    trackingCategory.trackedValue,
    null,
)
