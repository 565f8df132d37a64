/*
 * Names the error types for creating an invite, each rawValue being the exact string for its
 * constant.
 */
package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Error types for 'CreateInvite'.
 */
enum class CreateInviteErrorType(val rawValue: String) {
  Api("Api"),
  InviteeHasRole("InviteeHasRole"),
  WrongRoleType("WrongRoleType"),
  InviteExists("InviteExists"),
  InvalidEmail("InvalidEmail"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Holds the five known values in declaration order, without UNKNOWN__.
     */
    val type: EnumType = EnumType(name = "CreateInviteErrorType", values = listOf("Api", "InviteeHasRole", "WrongRoleType",
        "InviteExists", "InvalidEmail"))
  }
}
