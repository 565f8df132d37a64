/*
 * Wraps the nullable calculateFlexOffers result as mutation Data; equality and hashing defer to
 * that result, and a null result hashes to 0, so two empty wrappers compare equal.
 */
package app.funding

import com.apollographql.apollo3.api.Mutation

class CalculateFlexOffersData(
    val calculateFlexOffers: CalculateFlexOffers?
) : Mutation.Data {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalculateFlexOffersData) return false

        if (calculateFlexOffers != other.calculateFlexOffers) return false

        return true
    }

    override fun hashCode(): Int {
        return calculateFlexOffers?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Data(calculateFlexOffers=$calculateFlexOffers)"
    }

}
