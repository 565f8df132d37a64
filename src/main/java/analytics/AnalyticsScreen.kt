package analytics

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/** Screen views of the card machine screens that name theirs here. */
object AnalyticsScreen {
    /** The return-or-replace reason screen. */
    @JvmField
    val RETURN_OR_REPLACE_REASON = ScreenEvent2("returnOrReplaceReason", TrackingCategory.CARD_MACHINES.trackedValue, null)
}
