package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Activation state of a card machine
 */
enum class LanbeNiaState(val rawValue: String) {
  Enabled("Enabled"),
  NotEnabled("NotEnabled"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Two states only; any other string has no constant beyond UNKNOWN__.
     */
    val type: EnumType = EnumType(name = "LanbeNiaState", values = listOf("Enabled", "NotEnabled"))
  }
}
