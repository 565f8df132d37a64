/*
 * Describes a GraphQL query that fetches the permissions of one role for one customer. The client
 * sends the document or its id together with the variables written by serializeVariables. It then
 * decodes the reply through the adapter into CustomerRolePermissionsData, which is imported here
 * under the alias CustomerPermissionsData.
 */
package app.graphql

import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter4.CustomerRolePermissionsAdapter as CustomerPermissionsDataAdapter
import app.graphql.CustomerRolePermissionsData as CustomerPermissionsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import uk.co.lorrolio.telriro.data.type.Role

data class CustomerPermissionsQuery(
    val customerId: String,
    val role: Role,
) : Query<CustomerPermissionsData> {

    companion object {
        const val OPERATION_ID = "3b19668a5a22aef3a71533c360a20db15dd794cf43925ab95d35892ca2660afe"
        val QUERY_DOCUMENT: String
            get() = "query CustomerPermissions(\$customerId: ID!, \$role: Role!) { customerRolePermissions(customerId: \$customerId, role: \$role) { name title category enabled } }"
        const val OPERATION_NAME = "CustomerPermissions"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The variable names must match $customerId and $role in the document. The role enum is sent
     * as its raw GraphQL value rather than its Kotlin name.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("customerId")
        StringAdapter.toJson(writer, customScalarAdapters, customerId)
        writer.name("role")
        writer.value(role.rawValue)
    }

    override fun rootField() = dataField("Query")

    /**
     * This is an unbuffered object adapter for the aliased CustomerRolePermissionsAdapter.
     */
    override fun adapter(): Adapter<CustomerPermissionsData> = CustomerPermissionsDataAdapter.obj(false)
}
