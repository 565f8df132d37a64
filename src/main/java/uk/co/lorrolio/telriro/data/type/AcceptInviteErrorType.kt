package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Error types for 'AcceptInvite'.
 */
enum class AcceptInviteErrorType(val rawValue: String) {
  ProcessTimeout("ProcessTimeout"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Holds every rawValue except UNKNOWN__, so a new constant must be added here too.
     */
    val type: EnumType = EnumType(name = "AcceptInviteErrorType", values = listOf("ProcessTimeout"))
  }
}
