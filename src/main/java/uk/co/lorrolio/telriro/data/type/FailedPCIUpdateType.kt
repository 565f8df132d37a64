package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Failed types for 'SendPCIUpdate'.
 */
enum class FailedPCIUpdateType(val rawValue: String) {
  Timeout("Timeout"),
  SomethingWentWrong("SomethingWentWrong"),
  /**
   * StatusAlreadyCompliant is reported as a failure type here, alongside Timeout and
   * SomethingWentWrong.
   */
  StatusAlreadyCompliant("StatusAlreadyCompliant"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(name = "FailedPCIUpdateType", values = listOf("Timeout", "SomethingWentWrong",
        "StatusAlreadyCompliant"))
  }
}
