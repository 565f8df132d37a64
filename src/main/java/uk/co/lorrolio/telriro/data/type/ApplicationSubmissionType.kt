/*
 * Names how an application is submitted, with rawValue holding the exact string for each constant.
 */
package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

enum class ApplicationSubmissionType(val rawValue: String) {
  DocumentBased("DocumentBased"),
  OpenBanking("OpenBanking"),
  NoBankStatement("NoBankStatement"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the three known values, without UNKNOWN__.
     */
    val type: EnumType = EnumType(name = "ApplicationSubmissionType", values = listOf("DocumentBased", "OpenBanking",
        "NoBankStatement"))
  }
}
