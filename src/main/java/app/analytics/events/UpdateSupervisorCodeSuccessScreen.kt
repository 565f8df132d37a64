package app.analytics.events

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * This event represents when the success screen is opened after the supervisor code update.
 *
 * @param dorvoNexId The identifier of the selected card machine.
 */
data class UpdateSupervisorCodeSuccessScreen(
    val dorvoNexId: String
) : ScreenEvent2(
    screenName = "updateSuccess",
    category = TrackingCategory.SUPERVISOR_CODES.trackedValue,
    properties = mapOf("dorvoNexID" to dorvoNexId)
)
