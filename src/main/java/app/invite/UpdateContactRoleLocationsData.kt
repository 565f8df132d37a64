package app.invite

import com.apollographql.apollo3.api.E_2

/**
 * Any? because the document selects no subfields of updateContactRoleLocations.
 */
data class UpdateContactRoleLocationsData(val updateContactRoleLocations: Any?) : E_2 {
  override fun toString(): String = "Data(updateContactRoleLocations=$updateContactRoleLocations)"
}
