package app.analytics.events

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * Screen event; the status string is recorded alongside the refunded transaction's ID.
 */
data class RefundConfirmationStatusScreen(
    val status: String,
    val transactionId: String,
) : ScreenEvent2(
    screenName = "refundConfirmationStatus",
    screenCategory = TrackingCategory.TRANSACTIONS.trackedValue,
    customProperties = mapOf(
        "transactionId" to transactionId,
        "status" to status,
    )
)
