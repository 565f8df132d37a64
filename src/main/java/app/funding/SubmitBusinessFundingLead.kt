/*
 * Holds the result of submitting a business funding lead as a __typename plus two nullable
 * branches: a funding state or a submit error. Equality compares all three fields.
 */
package app.funding

class SubmitBusinessFundingLead(
val __typename: String,
val businessFundingState: OnBusinessFundingState2?,
val submitBusinessFundingError: OnSubmitBusinessFundingErrorKind?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SubmitBusinessFundingLead) return false
    if (__typename != other.__typename) return false
    if (businessFundingState != other.businessFundingState) return false
    if (submitBusinessFundingError != other.submitBusinessFundingError) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (businessFundingState?.hashCode() ?: 0)
    // The error branch adds only its errorKind to the hash, and adds 0 when it is null.
    result = 31 * result + (submitBusinessFundingError?.errorKind?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "SubmitBusinessFundingLead(__typename=$__typename, onBusinessFundingState=$businessFundingState, onSubmitBusinessFundingError=$submitBusinessFundingError)"
}
