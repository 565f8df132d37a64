package events

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/** Screen view of one location's overview (the location details screen). */
data object LocationOverviewViewed :
    ScreenEvent2("locationOverview", TrackingCategory.LOCATIONS.trackedValue, null)
