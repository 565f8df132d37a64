package app.homepage2

import com.apollographql.apollo3.api.M_2

/**
 * Root of the query response. Equality and hash follow searchTransactions alone, so responses with
 * equal totals compare equal.
 */
class HomepageTotalsData(val searchTransactions: SearchTransactions) : M_2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomepageTotalsData) return false

        if (searchTransactions != other.searchTransactions) return false

        return true
    }

    override fun hashCode(): Int {
        return searchTransactions.hashCode()
    }

    override fun toString(): String {
        return "Data(searchTransactions=$searchTransactions)"
    }
}
