/*
 * Gives the predefined date range names as constants whose rawValue is the exact string, with the
 * companion EnumType naming the schema's values.
 */
package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Date range predefined strings
 */
enum class DateRange(val rawValue: String) {
  Today("Today"),
  Yesterday("Yesterday"),
  ThisWeek("ThisWeek"),
  LastWeek("LastWeek"),
  ThisMonth("ThisMonth"),
  LastMonth("LastMonth"),
  /**
   * rawValue keeps the singular spelling Last3Month.
   */
  Last3Month("Last3Month"),
  ThisYear("ThisYear"),
  LastYear("LastYear"),
  Custom("Custom"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Ten known values are listed, and UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType(name = "DateRange", values = listOf("Today", "Yesterday", "ThisWeek", "LastWeek",
        "ThisMonth", "LastMonth", "Last3Month", "ThisYear", "LastYear", "Custom"))
  }
}
