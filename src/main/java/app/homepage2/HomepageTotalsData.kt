/*
 * Root response data for the totals query, holding the single searchTransactions result; equality,
 * hashing and text all pass through to that one field.
 */
package app.homepage2

import com.apollographql.apollo3.api.Query

class HomepageTotalsData(val searchTransactions: SearchTransactions) : Query.Data {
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
        // The text form is labelled "Data" rather than the class name.
        return "Data(searchTransactions=$searchTransactions)"
    }
}
