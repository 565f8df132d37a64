package analytics

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/** Screen views the app reports by name. */
object ScreenViewEvent {
    /** The locations overview (Account, location details). */
    @JvmField
    val LocationsListView = ScreenEvent2("locationsList", TrackingCategory.LOCATIONS.trackedValue, null)
}
