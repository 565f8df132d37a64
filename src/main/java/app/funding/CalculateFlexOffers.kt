/*
 * Holds the calculateFlexOffers result, which arrives as one of two shapes told apart by
 * __typename: a business funding state or an error. Both branches are nullable, and equals
 * compares all three fields.
 */
package app.funding

class CalculateFlexOffers(
    val __typename: String,
    val onBusinessFundingState: OnBusinessFundingState3?,
    val onCalculateFlexOffersError: OnCalculateFlexOffersError?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalculateFlexOffers) return false

        if (__typename != other.__typename) return false
        if (onBusinessFundingState != other.onBusinessFundingState) return false
        if (onCalculateFlexOffersError != other.onCalculateFlexOffersError) return false

        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + (onBusinessFundingState?.hashCode() ?: 0)
        // Only the error branch's errorKind enters the hash; a null branch or a null errorKind
        // adds 0.
        result = 31 * result + (onCalculateFlexOffersError?.errorKind?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CalculateFlexOffers(__typename=$__typename, onBusinessFundingState=$onBusinessFundingState, onCalculateFlexOffersError=$onCalculateFlexOffersError)"
    }


}
