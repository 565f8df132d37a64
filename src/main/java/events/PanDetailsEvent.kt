package events

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The card details (PAN) screen, filed under cards; no parameters.
 */
object PanDetailsEvent : ScreenEvent2("panDetails", TrackingCategory.CARDS.trackedValue, null)
