package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Status codes for collection being taken
 */
enum class CollectStatus(val rawValue: String) {
  Created("Created"),
  Successful("Successful"),
  Failed("Failed"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Three listed values; UNKNOWN__ is not one, so it is never a real status.
     */
    val type: EnumType = EnumType(name = "CollectStatus", values = listOf("Created", "Successful", "Failed"))
  }
}
