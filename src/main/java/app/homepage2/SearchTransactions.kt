/*
 * The middle level of the totals response, between HomepageTotalsData and SearchTotals; it holds
 * one searchTotals object and delegates equality, hashing and text to it.
 */
package app.homepage2

class SearchTransactions(val searchTotals: SearchTotals) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchTransactions) return false

        if (searchTotals != other.searchTotals) return false

        return true
    }

    override fun hashCode(): Int {
        return searchTotals.hashCode()
    }

    override fun toString(): String {
        return "SearchTransactions(searchTotals=$searchTotals)"
    }
}
