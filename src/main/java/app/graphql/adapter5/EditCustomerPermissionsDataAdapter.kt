/*
 * Maps the data of the edit-permissions mutation. Its editCustomerPermissions field is read and
 * written as an untyped value through NullableAnyAdapter.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.invite.EditPermissionsData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EditCustomerPermissionsDataAdapter : Adapter<EditPermissionsData> {

    val RESPONSE_NAMES = listOf("editCustomerPermissions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditPermissionsData {
        var editCustomerPermissions: Any? = null
        loop@ while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // NullableAnyAdapter accepts whatever JSON is here (object, array, scalar or null)
                // without checking its shape. Unlike the other data adapters in this package, a
                // missing field gives null instead of throwing.
                0 -> editCustomerPermissions = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return EditPermissionsData(
            editCustomerPermissions = editCustomerPermissions
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditPermissionsData) {
        writer.name("editCustomerPermissions")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.editCustomerPermissions)
    }
}
