package app.analytics.events

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/** The spending card's transactions list, tracked when the screen opens. */
object TransactionsView : ScreenEvent2(
    screenName = "transactions",
    category = TrackingCategory.CARDS.trackedValue,
    properties = null
)
