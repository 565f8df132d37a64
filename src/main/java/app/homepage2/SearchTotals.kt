/*
 * Totals for a transaction search: how many transactions matched, their net sales and an optional
 * currency code, compared by value over all three fields.
 */
package app.homepage2

class SearchTotals(val count: Int, val netSales: Double, val currencyCode: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchTotals) return false

        if (count != other.count) return false
        // compareTo is used instead of == so that NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals consistent with Double.hashCode.
        if (netSales.compareTo(other.netSales) != 0) return false
        if (currencyCode != other.currencyCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = count.hashCode()
        result = 31 * result + netSales.hashCode()
        result = 31 * result + (currencyCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchTotals(count=$count, netSales=$netSales, currencyCode=$currencyCode)"
    }
}
