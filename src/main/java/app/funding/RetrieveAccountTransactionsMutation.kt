/*
 * Describes the RetrieveAccountTransactions GraphQL mutation for Apollo. It sends a customer id
 * and an account id and parses the reply into RetrieveAccountTransactionsData through the
 * generated adapter. The reply is selected through the AccountVerificationStatusDetails fragment
 * on AccountVerification: accounts, documents, verification status, authorisation URL, institution
 * id and selected account id.
 */
package app.funding

import app.graphql.dataField
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter3.RetrieveAccountTransactionsAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

data class RetrieveAccountTransactionsMutation(
    val customerId: String,
    val accountId: String
) : Mutation<RetrieveAccountTransactionsData> {
    // Operation id
    override fun id(): String = OPERATION_ID

    // Operation document
    override fun document(): String = OPERATION_DOCUMENT

    // Operation name
    override fun name(): String = OPERATION_NAME

    // Writes the mutation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // customerId is written before accountId, matching the declaration order in the document.
        // The names must equal the dollar-prefixed variables there.
        writer.name("customerId")
        // customerId is declared ID! and accountId String!, yet both go through the same StringAdapter
        // adapter.
        StringAdapter.toJson(writer, customScalarAdapters, customerId)
        writer.name("accountId")
        StringAdapter.toJson(writer, customScalarAdapters, accountId)
    }

    // Adapter for the response data
    override fun rootField() = dataField("Mutation")

    /**
     * Parses the reply without buffering the object first.
     */
    override fun adapter(): Adapter<RetrieveAccountTransactionsData> = RetrieveAccountTransactionsAdapter.obj(false)

    companion object {
        const val OPERATION_ID: String = "59dc5340794656d2cc34bda1f8fc5b01ac3fbafa8191c39459b389e183a0a836"
        // The fragment definition is appended to the same string after the operation, so both
        // travel as one document.
        val OPERATION_DOCUMENT: String = "mutation RetrieveAccountTransactions(\$customerId: ID!, \$accountId: String!) { retrieveAccountTransactions(customerId: \$customerId, accountId: \$accountId) { __typename ...AccountVerificationStatusDetails } }  fragment AccountVerificationStatusDetails on AccountVerification { accounts { accountName accountNumber accountId inEligibilityReason } documents { id name } accountVerificationStatus authorisationUrl institutionId selectedAccountId }"
        const val OPERATION_NAME: String = "RetrieveAccountTransactions"
    }
}
