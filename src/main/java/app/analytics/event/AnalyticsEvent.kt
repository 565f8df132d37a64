package app.analytics.event

import uk.co.lorrolio.telriro.google.event.AnalyticsEventScreen

/**
 * An event that AnalyticsLogger sends to Firebase Analytics: its name, the screen it happened on
 * (sent as screenName when given) and its params (sent as JSON under eventContext when given).
 */
abstract class AnalyticsEvent(
    eventName: String,
    screenName: AnalyticsEventScreen? = null,
    params: Map<String, Any?>? = null,
) {
    val name: String = eventName

    val screen: AnalyticsEventScreen? = screenName

    val context: Map<String, Any?>? = params
}
