package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Error kind values for calculate flex offers
 */
enum class CalculateFlexOffersErrorKind(val rawValue: String) {
  ProcessTimeout("ProcessTimeout"),
  Api("Api"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Both error kinds are listed; UNKNOWN__ is excluded because it names no listed value.
     */
    val type: EnumType = EnumType(name = "CalculateFlexOffersErrorKind", values = listOf("ProcessTimeout", "Api"))
  }
}
