/*
 * Analytics event for the end of a transfer list request, tagged with the TRANSFER_LIST screen.
 * Only cursor and latestDate go into the params map. isPending and hasMorePages are kept as fields
 * only. Equality and hashing still use all four values, so two events with the same params but
 * different page flags are not equal.
 */
package app.analytics.event

import uk.co.lorrolio.telriro.google.event.AnalyticsEventScreen

class TransferNetworkRequestFinished(
    val cursor: String,
    val latestDate: String,
    val isPending: Boolean,
    val hasMorePages: Boolean,
) : AnalyticsEvent(
        eventName = "transferRequestEnd",
        screenName = AnalyticsEventScreen.TRANSFER_LIST,
        params = mapOf(
            "cursor" to cursor,
            "latestDate" to latestDate,
        ),
    ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferNetworkRequestFinished) return false

        if (isPending != other.isPending) return false
        if (cursor != other.cursor) return false
        if (hasMorePages != other.hasMorePages) return false
        if (latestDate != other.latestDate) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash folds in the fields in the same order that equals checks them.
        var result = isPending.hashCode()
        result = 31 * result + cursor.hashCode()
        result = 31 * result + hasMorePages.hashCode()
        result = 31 * result + latestDate.hashCode()
        return result
    }

    override fun toString(): String =
        "TransferNetworkRequestFinished(isPending=$isPending, " +
            "cursor=$cursor, " +
            "hasMorePages=$hasMorePages, " +
            "latestDate=$latestDate)"
}
