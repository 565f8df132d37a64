package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Card Machine collection status enum
 */
enum class DorvoNexCollectionStatus(val rawValue: String) {
  /**
   * None is a real listed status, distinct from UNKNOWN__, which stands for strings outside the
   * four in type.
   */
  None("None"),
  CollectionStarted("CollectionStarted"),
  /**
   * Successfully Collected
   */
  Collected("Collected"),
  /**
   * User has requested a collection
   */
  CollectionRequested("CollectionRequested"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(name = "DorvoNexCollectionStatus", values = listOf("None", "CollectionStarted",
        "Collected", "CollectionRequested"))
  }
}
