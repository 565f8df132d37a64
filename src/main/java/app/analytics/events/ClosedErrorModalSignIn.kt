/*
 * Records closing an error modal during sign in as a ClickedElement event under SIGN_IN.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The modal's title and body text are sent as properties so each distinct error can be told apart.
 */
data class ClosedErrorModalSignIn(
    val contentTitle: String,
    val contentBody: String
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.SIGN_IN.trackedValue,
    action = "closedModal",
    properties = mapOf(
        "contentTitle" to contentTitle,
        "contentBody" to contentBody
    )
)
