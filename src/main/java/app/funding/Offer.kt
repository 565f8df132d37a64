/*
 * Value class for one funding offer. It holds three required amounts, an optional fee and its id,
 * plus an optional repayment date and currency code kept as strings. equals and hashCode cover all
 * seven fields, and toString lists offerId first.
 */
package app.funding

class Offer(
    val youWillGet: Double,
    val youWillRepay: Double,
    val sweep: Double,
    val fee: Double?,
    val offerId: String,
    val estimatedRepaymentDate: String?,
    val currencyIsoCode: String?,
) {
    override fun toString(): String {
        return "Offer(offerId=$offerId, youWillGet=$youWillGet, youWillRepay=$youWillRepay, sweep=$sweep, estimatedRepaymentDate=$estimatedRepaymentDate, currencyIsoCode=$currencyIsoCode, fee=$fee)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Offer) return false

        if (offerId != other.offerId) return false
        // The required Double amounts are compared through compareTo, and the nullable fee uses
        // !=; every field must match, so the same offerId with youWillGet 100.0 against 100.5 is
        // unequal.
        if (youWillGet.compareTo(other.youWillGet) != 0) return false
        if (youWillRepay.compareTo(other.youWillRepay) != 0) return false
        if (sweep.compareTo(other.sweep) != 0) return false
        if (estimatedRepaymentDate != other.estimatedRepaymentDate) return false
        if (currencyIsoCode != other.currencyIsoCode) return false
        if (fee != other.fee) return false

        return true
    }

    override fun hashCode(): Int {
        var result = offerId.hashCode()
        result = 31 * result + youWillGet.hashCode()
        result = 31 * result + youWillRepay.hashCode()
        result = 31 * result + sweep.hashCode()
        result = 31 * result + (estimatedRepaymentDate?.hashCode() ?: 0)
        result = 31 * result + (currencyIsoCode?.hashCode() ?: 0)
        // A null fee adds 0, as null estimatedRepaymentDate and currencyIsoCode do above.
        result = 31 * result + (fee?.hashCode() ?: 0)
        return result
    }
}
