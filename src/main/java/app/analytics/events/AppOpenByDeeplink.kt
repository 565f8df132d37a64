package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * This event represents when the user open app from some resource that leads to some Deeplink.
 *
 * @param uri String value representing deeplink.
 */
data class AppOpenByDeeplink(
    val uri: String
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.APP_LIFE_CYCLE.trackedValue,
    action = "applicationOpened",
    properties = mapOf("url" to uri)
)
