/*
 * Gives the three activation code states as constants whose rawValue matches the name, plus
 * UNKNOWN__.
 */
package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

enum class ActivationCodeState(val rawValue: String) {
  NotAvailable("NotAvailable"),
  NotDispatched("NotDispatched"),
  Successful("Successful"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out of this list.
     */
    val type: EnumType = EnumType(name = "ActivationCodeState", values = listOf("NotAvailable", "NotDispatched",
        "Successful"))
  }
}
