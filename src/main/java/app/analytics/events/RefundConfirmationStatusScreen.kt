/*
 * Describes a screen view of the refund confirmation status in the transactions category, with the
 * transaction id and status sent as properties.
 */
package app.analytics.events

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class RefundConfirmationStatusScreen(
    val status: String,
    val transactionId: String,
) : ScreenEvent2(
    screenName = "refundConfirmationStatus",
    category = TrackingCategory.TRANSACTIONS.trackedValue,
    properties = mapOf(
        "transactionId" to transactionId,
        "status" to status,
    )
)
