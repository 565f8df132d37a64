package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * How a card machine product will be paid for
 */
enum class DorvoNexProductPaymentOptions(val rawValue: String) {
  Upfront("Upfront"),
  ServiceFee("ServiceFee"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Upfront and ServiceFee are the only listed options; UNKNOWN__ is never among them.
     */
    val type: EnumType = EnumType(name = "DorvoNexProductPaymentOptions", values = listOf("Upfront", "ServiceFee"))
  }
}
