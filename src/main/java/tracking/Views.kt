package tracking

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * Screen views of the card machine return flow, tracked under the return and replace category.
 */
object Views {
    /** The return confirmation screen, shown before the return is placed. */
    val ConfirmReturnView = ScreenEvent2(
        screenName = "confirmReturn",
        category = TrackingCategory.CARD_MACHINES_REPLACEMENT.trackedValue,
        properties = null,
    )
}
