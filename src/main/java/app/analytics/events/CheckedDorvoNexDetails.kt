package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * Category is always CARD_MACHINES; the name goes positionally, the ID under dorvoNexID.
 */
data class CheckedDorvoNexDetails(
    val dorvoNexName: String?,
    private val dorvoNexId: String
) : AnalyticsEvent2(
    EventName.ClickedElement,
    TrackingCategory.CARD_MACHINES.trackedValue,
    "checkedDetails",
    dorvoNexName,
    mapOf("dorvoNexID" to dorvoNexId)
)
