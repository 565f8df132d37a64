package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * searchTerm is the fourth positional argument, and resultsCount is sent under the key
 * resultCount.
 */
data class LocationsBottomSheetSearchCanceled(
    val categoryType: TrackingCategory,
    private val searchTerm: String,
    private val resultsCount: Int
): AnalyticsEvent2(
    EventName.ClickedElement,
    categoryType.trackedValue,
    "cancelledSearch",
    searchTerm,
    mapOf ("resultCount" to resultsCount)
) {
    /** The form the location sheet builds: the search cleared, how many rows it showed, the category. */
    constructor(
        searchQuery: String,
        numberOfResults: Int,
        category: TrackingCategory,
    ) : this(categoryType = category, searchTerm = searchQuery, resultsCount = numberOfResults)
}
