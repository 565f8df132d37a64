package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * Category is always TEAMS; contactId is sent under memberContactId.
 */
data class TeamsRemoveContactClickedBinIcon(
    private val contactId: String
) : AnalyticsEvent2(
    category = EventName.ClickedElement,
    categoryType = TrackingCategory.TEAMS.trackedValue,
    action = "clickedBinIcon",
    actionElement = "removeContact",
    properties = mapOf("memberContactId" to contactId)
)
