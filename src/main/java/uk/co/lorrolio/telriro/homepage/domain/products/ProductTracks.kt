package uk.co.lorrolio.telriro.homepage.domain.products

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * A click on a homepage product: the product's click action, in the section of its [tile].
 */
class ProductClickTrack(
    trackingTagAction: String,
    tile: String,
) : AnalyticsEvent2(
    EventName.ClickedElement,
    TrackingCategory.HOMEPAGE.trackedValue,
    trackingTagAction,
    properties = mapOf("pageSection" to tile),
)

/**
 * A homepage product seen in the list: the product's view action, in the section of its [tile].
 */
class ProductViewTrack(
    trackingTagAction: String,
    tile: String,
) : AnalyticsEvent2(
    EventName.Impression,
    TrackingCategory.HOMEPAGE.trackedValue,
    trackingTagAction,
    properties = mapOf("pageSection" to tile),
)
