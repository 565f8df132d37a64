/*
 * Analytics event for the start of a transfer list request, sent with only an event name and the
 * TRANSFER_LIST screen. isPending and cursor are not put into params; they only take part in
 * equals, hashCode and toString.
 */
package app.analytics.event

import uk.co.lorrolio.telriro.google.event.AnalyticsEventScreen

class TransferNetworkRequestBegin(
    val isPending: Boolean,
    val cursor: String?,
) : AnalyticsEvent(
        eventName = "transferRequestBegin",
        screenName = AnalyticsEventScreen.TRANSFER_LIST,
    ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferNetworkRequestBegin) return false

        if (isPending != other.isPending) return false
        if (cursor != other.cursor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isPending.hashCode()
        // A null cursor hashes as 0, so two events with null cursors and the same isPending get
        // equal hashes.
        result = 31 * result + (cursor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "TransferNetworkRequestBegin(isPending=$isPending, cursor=$cursor)"
}
