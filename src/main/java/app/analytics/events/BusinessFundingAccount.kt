/*
 * Sends a screen event for a business funding account screen, using the screen name and tracking
 * category that the caller passes in.
 */
package app.analytics.events

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * A null isPreApproved gives null properties rather than an empty map; otherwise the map has one
 * isPreapproved entry.
 */
data class BusinessFundingAccount(
    val screen: String,
    val trackingCategory: TrackingCategory,
    val isPreApproved: Boolean?
) : ScreenEvent2(
    screenName = screen,
    category = trackingCategory.trackedValue,
    properties = isPreApproved?.let { mapOf("isPreapproved" to isPreApproved) }
)
