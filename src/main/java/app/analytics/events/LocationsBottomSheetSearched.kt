/*
 * Records a search in the location sheet that returned results. The term is passed as the fourth
 * positional argument, and the result count goes under resultCount.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class LocationsBottomSheetSearched(
    val categoryType: TrackingCategory,
    private val searchTerm: String,
    private val resultsCount: Int
): AnalyticsEvent2(
    EventName.ClickedElement,
    categoryType.trackedValue,
    "returnedSearchResult",
    searchTerm,
    mapOf ("resultCount" to resultsCount)
)
