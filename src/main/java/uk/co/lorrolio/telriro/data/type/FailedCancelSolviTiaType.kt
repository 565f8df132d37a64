package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Failed types for 'cancelTerminalRequest'.
 */
enum class FailedCancelSolviTiaType(val rawValue: String) {
  SomethingWentWrong("SomethingWentWrong"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * SomethingWentWrong is the only listed failure; any other string has no named constant.
     */
    val type: EnumType = EnumType(name = "FailedCancelSolviTiaType", values = listOf("SomethingWentWrong"))
  }
}
