/*
 * Holds a business funding state for one customer: an id, a status, and an optional currency code,
 * amount and funding URL. Equality compares all five fields, and the hash combines them in
 * declaration order with 31 as the multiplier.
 */
package app.funding

import uk.co.lorrolio.telriro.data.type.BusinessFundingStatus

class OnBusinessFundingState2(
val customerId: String,
val currencyIsoCode: String?,
val status: BusinessFundingStatus,
val amount: Double?,
val businessFundingUrl: String?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnBusinessFundingState2) return false
    if (customerId != other.customerId) return false
    if (currencyIsoCode != other.currencyIsoCode) return false
    if (status != other.status) return false
    if (amount != other.amount) return false
    if (businessFundingUrl != other.businessFundingUrl) return false
    return true
  }

  override fun hashCode(): Int {
    var result = customerId.hashCode()
    // Each nullable field adds 0 to the hash when it is null, so a missing currency code or amount
    // still gives a stable value.
    result = 31 * result + (currencyIsoCode?.hashCode() ?: 0)
    result = 31 * result + status.hashCode()
    result = 31 * result + (amount?.hashCode() ?: 0)
    result = 31 * result + (businessFundingUrl?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "OnBusinessFundingState(customerId=$customerId, currencyIsoCode=$currencyIsoCode, status=$status, amount=$amount, businessFundingUrl=$businessFundingUrl)"
}
