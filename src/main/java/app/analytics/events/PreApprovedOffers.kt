/*
 * Builds a screen-view event for the "preApprovedOffers" screen in a category chosen by the
 * caller, passing null properties.
 */
package app.analytics.events

import com.altalix.analytics.ScreenEvent2

import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class PreApprovedOffers(
    private val trackingCategory: TrackingCategory
) : ScreenEvent2(
    screenName = "preApprovedOffers",
    category =  trackingCategory.trackedValue,
    properties = null
)
