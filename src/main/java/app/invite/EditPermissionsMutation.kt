/*
 * Describes the EditPermissions GraphQL mutation for an Apollo client. It supplies the operation
 * id, query text and name, and writes customerId and payload as variables. It also names the
 * adapter that turns the reply into EditPermissionsData. The client calls serializeVariables to
 * build the request and uses adapter() on the reply, so the names written there must match the
 * variables declared in document().
 */
package app.invite

import app.graphql.dataField
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter5.EditCustomerPermissionsDataAdapter
import app.graphql.adapters2.DorvoNexEnumAdapters
import app.graphql.input.EditCustomerPermissionsInput
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

data class EditPermissionsMutation(
  val customerId: String,
  val payload: EditCustomerPermissionsInput
) : Mutation<EditPermissionsData> {

    /**
     * Returns the operation id
     */
    override fun id(): String = "4d79a59a73cccd713691f684d8f43da0aa2195cde2b4cbb4f8fe317ebfeb7114"

    /**
     * Returns the GraphQL operation string
     */
    override fun document(): String =
        "mutation EditPermissions(\$customerId: ID!, \$payload: EditCustomerPermissionsInput!) { editCustomerPermissions(customerId: \$customerId, payload: \$payload) }"

    /**
     * Returns the operation name
     */
    override fun name(): String = "EditPermissions"

    /**
     * Writes each variable name before its value; customerId goes out as a plain JSON string even
     * though the query declares it as ID!.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("customerId")
        StringAdapter.toJson(writer, customScalarAdapters, customerId)

        writer.name("payload")
        // obj(false) writes payload as a nested JSON object without buffering it first.
        DorvoNexEnumAdapters.editCustomerPermissionsInputAdapter.obj(false)
            .toJson(writer, customScalarAdapters, payload)
    }

    override fun rootField() = dataField("Mutation")

    override fun adapter(): Adapter<EditPermissionsData> {
        // Reads the response's data object into EditPermissionsData, again unbuffered.
        return EditCustomerPermissionsDataAdapter.obj(false)
    }

    companion object

}
