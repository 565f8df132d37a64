/*
 * Builds a clicked-element analytics event for returned search results, with the query as label
 * and the count as its one property, and gives the class value equality by hand over its three
 * constructor values.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory

class BusinessFundingSearchResult(val resultCount: Int, val searchQuery: String, val cat: TrackingCategory): AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = cat.trackedValue,
    action = TrackingAction.RETURNED_SEARCH_RESULTS.trackingActionValue,
    label = searchQuery,
    properties = mapOf("resultCount" to resultCount)
) {
    // Equality, hashing and text follow the order searchQuery, resultCount, cat.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null and any other type give false; values held only by AnalyticsEvent2 are never
        // compared.
        if (other !is BusinessFundingSearchResult) return false
        if (searchQuery != other.searchQuery) return false
        if (resultCount != other.resultCount) return false
        return cat == other.cat
    }

    override fun hashCode(): Int {
        var result = searchQuery.hashCode()
        // With resultCount 5, this step adds 5, and the next multiply makes its share 155; Int
        // overflow wraps.
        result = 31 * result + resultCount.hashCode()
        result = 31 * result + cat.hashCode()
        return result
    }

    override fun toString(): String =
        "BusinessFundingSearchResult(searchQuery=$searchQuery, resultCount=$resultCount, cat=$cat)"
}
