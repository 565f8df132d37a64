package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Account Verification error kind
 */
enum class AccountVerificationErrorKind(val rawValue: String) {
  Api("Api"),
  NotFound("NotFound"),
  Timeout("Timeout"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Same three strings as the constants' rawValues, in order; UNKNOWN__ stays out of the list.
     */
    val type: EnumType = EnumType(name = "AccountVerificationErrorKind", values = listOf("Api", "NotFound", "Timeout"))
  }
}
