/*
 * Holds the upload result as a __typename plus two nullable parts: an account verification error,
 * and the account verification status details selected by the fragment in the mutation document.
 * Equality compares all three fields.
 */
package app.funding

import app.account.AccountVerificationStatusDetails

class UploadBusinessFundingDocumentResult(
val __typename: String,
val onAccountVerificationError: OnAccountVerificationError?,
val accountVerificationStatusDetails: AccountVerificationStatusDetails?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UploadBusinessFundingDocumentResult) return false
    if (__typename != other.__typename) return false
    if (onAccountVerificationError != other.onAccountVerificationError) return false
    if (accountVerificationStatusDetails != other.accountVerificationStatusDetails) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    // Only errorKind from the error enters the hash, the details add their own hash, and each null
    // part adds 0.
    result = 31 * result + (onAccountVerificationError?.errorKind?.hashCode() ?: 0)
    result = 31 * result + (accountVerificationStatusDetails?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "UploadBusinessFundingDocument(__typename=$__typename, onAccountVerificationError=$onAccountVerificationError, accountVerificationStatusDetails=$accountVerificationStatusDetails)"
}
