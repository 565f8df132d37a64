/*
 * Wraps the UploadBusinessFundingDocumentResult as Apollo mutation data for the document upload.
 * Equality, hash and text delegate to that one field.
 */
package app.funding

import com.apollographql.apollo3.api.Mutation

class UploadBusinessFundingDocumentData(
val uploadBusinessFundingDocument: UploadBusinessFundingDocumentResult
) : Mutation.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UploadBusinessFundingDocumentData) return false
    if (uploadBusinessFundingDocument != other.uploadBusinessFundingDocument) return false
    return true
  }

  override fun hashCode(): Int = uploadBusinessFundingDocument.hashCode()

  override fun toString(): String = "Data(uploadBusinessFundingDocument=$uploadBusinessFundingDocument)"
}
