/*
 * Describes the ConfirmAccountVerificationConsent GraphQL operation to Apollo.
 * serializeVariables() writes customerId into the request. document() and id() identify the query
 * text. adapter() reads the reply into ConfirmAccountVerificationConsentData. The selection asks
 * for __typename, so a reply matching the AccountVerificationStatusDetails fragment can be told
 * apart from the AccountVerificationError branch that carries only errorType.
 */
package app.graphql

import app.graphql.adapter4.ConfirmConsentAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

data class ConfirmAccountVerificationConsentQuery(
    val customerId: String,
) : Query<ConfirmAccountVerificationConsentData> {
    companion object;

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The key must match the $customerId variable in document(). StringAdapter writes the ID
        // as a JSON string, because GraphQL ID values travel as strings.
        writer.name("customerId")
        StringAdapter.toJson(writer, customScalarAdapters, customerId)
    }

    override fun rootField() = dataField("Query")

    /**
     * Passing false picks Apollo's unbuffered object wrapper, so the reply object is read straight
     * from the stream in one pass.
     */
    override fun adapter(): Adapter<ConfirmAccountVerificationConsentData> = ConfirmConsentAdapter.obj(false)

    override fun id(): String = "6794a63cd9ec8e49140483296820484122047f75d7e74c2f292602207f8b2140"

    override fun name(): String = "ConfirmAccountVerificationConsent"

    override fun document(): String =
        "query ConfirmAccountVerificationConsent(\$customerId: ID!) { confirmAccountVerificationConsent(customerId: \$customerId) { __typename ...AccountVerificationStatusDetails ... on AccountVerificationError { errorType } } }  fragment AccountVerificationStatusDetails on AccountVerification { accounts { accountName accountNumber accountId inEligibilityReason } documents { id name } accountVerificationStatus authorisationUrl institutionId selectedAccountId }"

    data class Data(
        val confirmAccountVerificationConsent: ConfirmAccountVerificationConsent,
    ) : Query.Data
}
