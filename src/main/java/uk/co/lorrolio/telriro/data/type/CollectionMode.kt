package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Collection mode for collecting a card machine either by Collection or DropOff.
 */
enum class CollectionMode(val rawValue: String) {
  Collection("Collection"),
  DropOff("DropOff"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Only Collection and DropOff are listed; UNKNOWN__ stands for any other mode string.
     */
    val type: EnumType = EnumType(name = "CollectionMode", values = listOf("Collection", "DropOff"))
  }
}
