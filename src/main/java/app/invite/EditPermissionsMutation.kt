package app.invite

import app.graphql.adapter5.EditCustomerPermissionsDataAdapter
import app.graphql.adapters2.DorvoNexEnumAdapters
import app.graphql.input.EditCustomerPermissionsInput
import app.json.JsonWriter
import com.apollographql.apollo3.api.F_2
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

/**
 * Sends customerId and payload, matching the two variables declared in the operation text.
 */
data class EditPermissionsMutation(
  val customerId: String,
  val payload: EditCustomerPermissionsInput
) : F_2<EditPermissionsData> {

    /**
     * Returns the operation id
     */
    override fun c(): String = "4d79a59a73cccd713691f684d8f43da0aa2195cde2b4cbb4f8fe317ebfeb7114"

    /**
     * Returns the GraphQL operation string
     */
    override fun d(): String =
        "mutation EditPermissions(\$customerId: ID!, \$payload: EditCustomerPermissionsInput!) { editCustomerPermissions(customerId: \$customerId, payload: \$payload) }"

    /**
     * Returns the operation name
     */
    override fun e(): String = "EditPermissions"

    /**
     * Writes variables under the names used in d(); renaming a property must keep these JSON keys.
     */
    override fun a(writer: JsonWriter, customScalarAdapters: o_2) {
        writer.name("customerId")
        d_2.a.b(writer, customScalarAdapters, customerId)

        // The input object goes through its own adapter rather than the one used for the ID.
        writer.name("payload")
        d_2
            .c(DorvoNexEnumAdapters.editCustomerPermissionsInputAdapter, false)
            .b(writer, customScalarAdapters, payload)
    }

    /**
     * Parses the response into EditPermissionsData.
     */
    override fun b(): H_2<EditPermissionsData> {
        return d_2.c(EditCustomerPermissionsDataAdapter, false)
    }

    companion object

}
