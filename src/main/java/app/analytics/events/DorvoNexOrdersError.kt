/*
 * Sends a RaisedError event in the card machines category with the action raisedError, passing the
 * error message as the fourth positional argument.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class DorvoNexOrdersError(
    private val errorMessage: String
) : AnalyticsEvent2(
    EventName.RaisedError,
    TrackingCategory.CARD_MACHINES.trackedValue,
    "raisedError",
    errorMessage,
)
