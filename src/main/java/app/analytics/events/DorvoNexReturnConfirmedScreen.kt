/*
 * Builds a screen event named returnConfirmed in CARD_MACHINES_REPLACEMENT, and records the
 * caller's returnMethod string as its single property.
 */
package app.analytics.events

import com.altalix.analytics.ScreenEvent2

import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class DorvoNexReturnConfirmedScreen(
    private val returnMethod: String
) : ScreenEvent2(
    screenName = "returnConfirmed",
    category = TrackingCategory.CARD_MACHINES_REPLACEMENT.trackedValue,
    properties = mapOf("returnMethod" to returnMethod)
)
