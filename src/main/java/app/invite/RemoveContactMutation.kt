package app.invite

import app.json.JsonWriter
import app.graphql.adapter5.RemoveContactDataAdapter
import com.apollographql.apollo3.api.F_2
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

/**
 * Both IDs are required by the operation; contactId names the contact to remove.
 */
data class RemoveContactMutation (val contactId: String, val customerId: String): F_2<RemoveContactData> {

    /**
     * Returns the operation id
     */
    override fun c(): String = "83baf5edbff9fa67cf1cb75df546bd3450fd111fa5040e06d81c799f0e0c5666"

    /**
     * Returns a minified GraphQL operation string
     */
    override fun d(): String = "mutation removeContact(\$contactId: ID!, \$customerId: ID!) { removeContact(contactId: \$contactId, customerId: \$customerId) { __typename ... on RemoveContactAccepted { accepted } ... on RemoveContactFailed { message } } }"

    /**
     * Returns the operation name
     */
    override fun e(): String = "removeContact"

    /**
     * Keys must match the variable names in d(); both values use the same ID adapter.
     */
    override fun a(writer: JsonWriter, customScalarAdapters: o_2) {
        writer.name("contactId")
        d_2.a.b(writer, customScalarAdapters, contactId)

        writer.name("customerId")
        d_2.a.b(writer, customScalarAdapters, customerId)

    }

    /**
     * Parses the response, including the union branches, into RemoveContactData.
     */
    override fun b(): H_2<RemoveContactData> {
        return d_2.c(RemoveContactDataAdapter, false)
    }

    companion object

}
