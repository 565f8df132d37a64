/*
 * Reads and writes an object whose single required field, roleType, holds a Role, stored as
 * RoleData.role.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.team.graphql.RoleData
import uk.co.lorrolio.telriro.data.type.Role

object RoleTypeAdapter : Adapter<RoleData> {
    val RESPONSE_NAMES: List<String> = listOf("roleType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoleData {
        var role: Role? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The JSON key is roleType but the property is role. A string matching no Role
                // rawValue becomes Role.UNKNOWN__.
                0 -> role = reader.nextString()!!.let { name -> Role.values().find { it.rawValue == name } ?: Role.UNKNOWN__ }
                else -> break
            }
        }
        // A missing roleType leaves role null, and the !! throws NullPointerException.
        return RoleData(
            role = role!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoleData) {
        writer.name("roleType")
        // The role is written back under roleType as the enum's rawValue, the form fromJson
        // matches on.
        writer.value(value.role.rawValue)
    }
}
