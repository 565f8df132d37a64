/*
 * Decodes and encodes the object whose customerRolePermissions field is a JSON array of permission
 * objects, each of which PermissionAdapter handles.
 */
package app.graphql.adapter4

import app.graphql.CustomerRolePermission
import app.graphql.CustomerRolePermissionsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object CustomerRolePermissionsAdapter : Adapter<CustomerRolePermissionsData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerRolePermissionsData {
        var customerRolePermissions: List<CustomerRolePermission>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() applies the wrapped object adapter to each array element in order, so an
                // empty array yields an empty list.
                0 -> customerRolePermissions = PermissionAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing field fails at !!. Otherwise the decoded list is copied into a new ArrayList
        // before it is handed to the data class.
        return CustomerRolePermissionsData(ArrayList(customerRolePermissions!!))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerRolePermissionsData) {
        writer.name("customerRolePermissions")
        // The cast passes the stored collection to the list adapter, which writes it back as a
        // JSON array of permission objects.
        PermissionAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.customerRolePermissions as List<CustomerRolePermission>)
    }

    val RESPONSE_NAMES = listOf("customerRolePermissions")
}
