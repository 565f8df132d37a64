package app.funding

import X1.f_2
import app.graphql.adapter3.RetrieveAccountTransactionsAdapter
import com.apollographql.apollo3.api.F_2
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

data class RetrieveAccountTransactionsMutation(
    val customerId: String,
    val accountId: String
) : F_2<RetrieveAccountTransactionsData> {
    // Operation id
    override fun c(): String = OPERATION_ID

    // Operation document
    override fun d(): String = OPERATION_DOCUMENT

    // Operation name
    override fun e(): String = OPERATION_NAME

    // Writes the mutation variables
    override fun a(writer: f_2, customScalarAdapters: o_2) {
        // Names must match the document's $customerId and $accountId; both are non-null, so no
        // null branch is written.
        writer.n0("customerId")
        // customerId is declared ID! and accountId String!, yet both go through the same d_2.a
        // adapter.
        d_2.a.b(writer, customScalarAdapters, customerId)
        writer.n0("accountId")
        d_2.a.b(writer, customScalarAdapters, accountId)
    }

    // Adapter for the response data
    override fun b(): H_2<RetrieveAccountTransactionsData> = d_2.c(RetrieveAccountTransactionsAdapter, false)

    companion object {
        const val OPERATION_ID: String = "59dc5340794656d2cc34bda1f8fc5b01ac3fbafa8191c39459b389e183a0a836"
        // Requests the AccountVerificationStatusDetails fragment; the response adapter has to read
        // every field listed here.
        val OPERATION_DOCUMENT: String = "mutation RetrieveAccountTransactions(\$customerId: ID!, \$accountId: String!) { retrieveAccountTransactions(customerId: \$customerId, accountId: \$accountId) { __typename ...AccountVerificationStatusDetails } }  fragment AccountVerificationStatusDetails on AccountVerification { accounts { accountName accountNumber accountId inEligibilityReason } documents { id name } accountVerificationStatus authorisationUrl institutionId selectedAccountId }"
        const val OPERATION_NAME: String = "RetrieveAccountTransactions"
    }
}
