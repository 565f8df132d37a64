package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Possible reasons for 'InEligible' funding status
 */
enum class InEligibilityReason(val rawValue: String) {
  InternationalAccount("InternationalAccount"),
  UnsupportedAccount("UnsupportedAccount"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Two listed reasons; UNKNOWN__ is absent, so it names no reason of its own.
     */
    val type: EnumType = EnumType(name = "InEligibilityReason", values = listOf("InternationalAccount",
        "UnsupportedAccount"))
  }
}
