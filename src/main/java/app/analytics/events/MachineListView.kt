package app.analytics.events

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/** The card machines list, tracked each time the screen shows. */
object MachineListView : ScreenEvent2(
    screenName = "machineList",
    category = TrackingCategory.CARD_MACHINES.trackedValue,
    properties = null
)
