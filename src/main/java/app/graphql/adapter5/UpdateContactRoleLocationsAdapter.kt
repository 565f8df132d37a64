/*
 * Maps the mutation result's single field updateContactRoleLocations to and from JSON without a
 * fixed shape. NullableAnyAdapter carries whatever value the server returns, including null.
 */
package app.graphql.adapter5

import app.invite.UpdateContactRoleLocationsData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter

public object UpdateContactRoleLocationsAdapter :
    Adapter<UpdateContactRoleLocationsData> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateContactRoleLocationsData {
    var _updateContactRoleLocations: Any? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Whatever JSON value is present becomes an untyped Kotlin value, or null.
        0 -> _updateContactRoleLocations = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the key never appears, the field stays null.
    return UpdateContactRoleLocationsData(
      updateContactRoleLocations = _updateContactRoleLocations,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateContactRoleLocationsData,
  ) {
    writer.name("updateContactRoleLocations")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.updateContactRoleLocations)
  }

  /**
   * The sole name selectName matches; any other index ends the loop.
   */
  val RESPONSE_NAMES: List<String> = listOf("updateContactRoleLocations")
}
