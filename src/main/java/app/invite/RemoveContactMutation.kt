/*
 * Describes the removeContact GraphQL mutation for an Apollo client. It sends contactId and
 * customerId and asks for __typename plus either the accepted flag or the failure message,
 * depending on which inline fragment the result matches. RemoveContactDataAdapter decodes the
 * reply into RemoveContactData.
 */
package app.invite

import app.graphql.dataField
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter5.RemoveContactDataAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

data class RemoveContactMutation (val contactId: String, val customerId: String): Mutation<RemoveContactData> {

    /**
     * Returns the operation id
     */
    override fun id(): String = "83baf5edbff9fa67cf1cb75df546bd3450fd111fa5040e06d81c799f0e0c5666"

    /**
     * Returns a minified GraphQL operation string
     */
    override fun document(): String = "mutation removeContact(\$contactId: ID!, \$customerId: ID!) { removeContact(contactId: \$contactId, customerId: \$customerId) { __typename ... on RemoveContactAccepted { accepted } ... on RemoveContactFailed { message } } }"

    /**
     * Returns the operation name
     */
    override fun name(): String = "removeContact"

    /**
     * Both ids are written as JSON strings under the names $contactId and $customerId that
     * document() declares; a renamed field there must be renamed here too.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("contactId")
        StringAdapter.toJson(writer, customScalarAdapters, contactId)

        writer.name("customerId")
        StringAdapter.toJson(writer, customScalarAdapters, customerId)

    }

    override fun rootField() = dataField("Mutation")

    override fun adapter(): Adapter<RemoveContactData> {
        // obj(false) reads the response object without buffering it first.
        return RemoveContactDataAdapter.obj(false)
    }

    companion object

}
