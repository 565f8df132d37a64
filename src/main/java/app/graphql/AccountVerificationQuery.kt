/*
 * Describes the accountVerification GraphQL query for Apollo. It writes the customerId variable as
 * JSON and supplies the query text and its fixed id. Response parsing goes to
 * AccountVerificationDataAdapter, which produces AccountVerificationData.
 */
package app.graphql

import app.graphql.adapter4.AccountVerificationDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class AccountVerificationQuery(
    val customerId: String
) : com.apollographql.apollo3.api.Query<AccountVerificationData> {
    /**
     * Writes the only variable under the name customerId, which must match the \$customerId
     * declared in the document text.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("customerId")
        StringAdapter.toJson(writer, customScalarAdapters, value = customerId)
    }

    override fun rootField() = dataField("Query")

    override fun adapter(): Adapter<AccountVerificationData> = AccountVerificationDataAdapter.obj(false)

    override fun id(): String = "6d7e171e9d1f3a6f6051ba1b37ba7b5ef5692e602c6b8020ac4fe60359ee1509"

    /**
     * Selects __typename plus the fields of the AccountVerificationStatusDetails fragment, which
     * is defined later in the same string. A GraphQL document must define every fragment it
     * spreads, so the fragment has to stay in this text.
     */
    override fun document(): String = "query accountVerification(\$customerId: ID!) { accountVerification(customerId: \$customerId) { __typename ...AccountVerificationStatusDetails } }  fragment AccountVerificationStatusDetails on AccountVerification { accounts { accountName accountNumber accountId inEligibilityReason } documents { id name } accountVerificationStatus authorisationUrl institutionId selectedAccountId }"

    override fun name(): String = "accountVerification"

    companion object
}
