/*
 * Sends a selectProducts screen event in the caller's category, with null properties.
 */
package app.analytics.events

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class SelectProductsScreen(
    val trackingCategory: TrackingCategory
): ScreenEvent2(screenName = "selectProducts", category = trackingCategory.trackedValue, properties = null)
