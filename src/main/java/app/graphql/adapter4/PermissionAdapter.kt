/*
 * Maps one permission object, made of string name, title and category and a boolean enabled flag,
 * to a CustomerRolePermission and back. CustomerRolePermissionsAdapter applies it to each element
 * of the permissions array.
 */
package app.graphql.adapter4

import app.graphql.CustomerRolePermission
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PermissionAdapter : Adapter<CustomerRolePermission> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerRolePermission {
        var name: String? = null
        var title: String? = null
        var category: String? = null
        var enabled: Boolean? = null
        while (true) {
            // Names can come in any order, and a repeated key keeps its last value. Any index
            // outside 0 to 3 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> category = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All four fields are required, so a missing one throws a NullPointerException at its !!.
        return CustomerRolePermission(
                name = name!!,
                title = title!!,
                category = category!!,
                enabled = enabled!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerRolePermission) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("category")
        StringAdapter.toJson(writer, customScalarAdapters, value.category)
        writer.name("enabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }

    /**
     * Each name's position is the index that the when branches in fromJson expect, so reordering
     * this list would swap fields, for example name with title.
     */
    val RESPONSE_NAMES = listOf("name", "title", "category", "enabled")
}
