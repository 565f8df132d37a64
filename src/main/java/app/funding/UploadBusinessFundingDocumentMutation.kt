/*
 * Defines the UploadBusinessFundingDocument GraphQL mutation, which sends a customer id and one
 * file. serializeVariables writes both variables, and UploadBusinessFundingDocumentAdapter parses
 * the reply into UploadBusinessFundingDocumentData. The companion constants supply the query, id
 * and name. Equality and hash use both the customer id and the Upload.
 */
package app.funding

import app.graphql.dataField
import app.graphql.adapter3.UploadBusinessFundingDocumentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Upload
import com.apollographql.apollo3.api.UploadAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class UploadBusinessFundingDocumentMutation(
  val customerId: String,
  val file: Upload
) : Mutation<UploadBusinessFundingDocumentData> {
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("customerId")
    StringAdapter.toJson(writer, customScalarAdapters, customerId)

    writer.name("file")
    // The file goes through Apollo's UploadAdapter rather than a plain JSON adapter. This is how
    // Apollo routes Upload variables into a multipart request instead of putting file content
    // inline.
    UploadAdapter.toJson(writer, customScalarAdapters, file)
  }

  override fun rootField() = dataField("Mutation")

  override fun adapter(): Adapter<UploadBusinessFundingDocumentData>
      = UploadBusinessFundingDocumentAdapter.obj(false)

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UploadBusinessFundingDocumentMutation) return false
    if (customerId != other.customerId) return false
    if (file != other.file) return false
    return true
  }

  override fun hashCode(): Int {
    var result = customerId.hashCode()
    result = 31 * result + file.hashCode()
    return result
  }

  override fun toString(): String = "UploadBusinessFundingDocumentMutation(customerId=$customerId," +
      " file=$file)"

  companion object {
    val OPERATION_ID: String =
        "97d05655d8445e8e30f1dc0faa828450c89d3033e20d6c31ac838dc6a8c09450"

    /**
     * The fragment definition is appended to the same string because GraphQL requires every
     * spread, here ...AccountVerificationStatusDetails, to be defined in the document sent.
     * Without it the query is invalid.
     */
    val OPERATION_DOCUMENT: String =
        "mutation UploadBusinessFundingDocument(${'$'}customerId: ID!, ${'$'}file: Upload!) { " +
            "uploadBusinessFundingDocument(customerId: ${'$'}customerId, file: ${'$'}file) { __typename ...AccountVerificationStatusDetails ... on AccountVerificationError { errorType } } }  " +
            "fragment AccountVerificationStatusDetails on AccountVerification { accounts { accountName accountNumber accountId inEligibilityReason } documents { id name } accountVerificationStatus authorisationUrl institutionId selectedAccountId }"

    val OPERATION_NAME: String = "UploadBusinessFundingDocument"
  }
}
