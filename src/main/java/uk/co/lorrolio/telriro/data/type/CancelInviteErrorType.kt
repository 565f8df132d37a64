package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Error types for 'CancelInvite'.
 */
enum class CancelInviteErrorType(val rawValue: String) {
  Api("Api"),
  InviteNotFound("InviteNotFound"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists Api and InviteNotFound only; UNKNOWN__ covers any other error type.
     */
    val type: EnumType = EnumType(name = "CancelInviteErrorType", values = listOf("Api", "InviteNotFound"))
  }
}
