/*
 * Defines the submitBusinessFundingLead GraphQL mutation for one customer, with an optional lead
 * request. serializeVariables always writes customerId and writes the request only when it is
 * present. SubmitBusinessFundingLeadDataAdapter reads the reply into
 * SubmitBusinessFundingLeadData.
 */
package app.funding

import app.graphql.dataField
import app.graphql.adapter3.SubmitBusinessFundingLeadDataAdapter
import app.graphql.adapters2.ApolloAdapters
import app.graphql.input.ChannelCampaignInput as SubmitLeadRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

class SubmitBusinessFundingLeadMutation(
val customerId: String,
val submitLeadRequest: Optional<SubmitLeadRequest?>
) : Mutation<SubmitBusinessFundingLeadData> {
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters) {
    writer.name("customerId")
    StringAdapter.toJson(writer, customScalarAdapters, customerId)
    // An absent optional variable is left out of the request entirely
    if (submitLeadRequest is Optional.Present) {
      writer.name("submitLeadRequest")
      // The adapter chain wraps the input adapter as an object, lets it write null, and unwraps
      // Optional.Present. So Optional.Present(null) is sent as "submitLeadRequest": null, while
      // Optional.Absent writes nothing.
      ApolloAdapters.channelCampaignInputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, submitLeadRequest)
    }
  }

  override fun rootField() = dataField("Mutation")

  override fun adapter(): Adapter<SubmitBusinessFundingLeadData> =
      SubmitBusinessFundingLeadDataAdapter.obj(false)

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SubmitBusinessFundingLeadMutation) return false
    if (customerId != other.customerId) return false
    if (submitLeadRequest != other.submitLeadRequest) return false
    return true
  }

  /**
   * The hash and equality use the Optional itself, so Absent and Present(null) count as different
   * mutations.
   */
  override fun hashCode(): Int {
    var result = customerId.hashCode()
    result = 31 * result + submitLeadRequest.hashCode()
    return result
  }

  override fun toString(): String =
      "SubmitBusinessFundingLeadMutation(customerId=$customerId, submitLeadRequest=$submitLeadRequest)"

  companion object {
    val OPERATION_ID: String =
        "81c417502f8b4c6f6f89ac086b673b227f823ebf23301bb747193333143aa842"

    /**
     * The server field submitBusinessFundingLeadV2 is aliased to submitBusinessFundingLead, so the
     * response key matches the field that SubmitBusinessFundingLeadData expects. The \$ escapes
     * give literal dollar signs.
     */
    val OPERATION_DOCUMENT: String =
        "mutation submitBusinessFundingLead(\$customerId: ID!, \$submitLeadRequest: SubmitLeadRequest) { submitBusinessFundingLead: submitBusinessFundingLeadV2(customerId: \$customerId, submitLeadRequest: \$submitLeadRequest) { __typename ... on BusinessFundingState { customerId currencyIsoCode status amount businessFundingUrl } ... on SubmitBusinessFundingError { errorType } } }"

    val OPERATION_NAME: String = "submitBusinessFundingLead"
  }
}
