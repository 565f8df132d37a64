/*
 * Top-level data of UpdateContactRoleLocations; the field has no selection set and is held untyped
 * as Any?.
 */
package app.invite

import com.apollographql.apollo3.api.Mutation

data class UpdateContactRoleLocationsData(val updateContactRoleLocations: Any?) : Mutation.Data {
  override fun toString(): String = "Data(updateContactRoleLocations=$updateContactRoleLocations)"
}
