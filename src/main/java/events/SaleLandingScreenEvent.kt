package events

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/** The transaction details screen's event: "saleDetails" in the transactions category, with the transaction id. */
class SaleLandingScreenEvent(transactionId: String) :
    ScreenEvent2("saleDetails", TrackingCategory.TRANSACTIONS.trackedValue, mapOf("transactionId" to transactionId))
