package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Types of contact preferences
 */
enum class ContactPreferenceType(val rawValue: String) {
  Transfer("Transfer"),
  PaymentLinks("PaymentLinks"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Two listed types; keep this list in step with the constants above.
     */
    val type: EnumType = EnumType(name = "ContactPreferenceType", values = listOf("Transfer", "PaymentLinks"))
  }
}
