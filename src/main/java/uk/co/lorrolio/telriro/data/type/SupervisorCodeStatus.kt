/*
 * Mirrors the GraphQL enum SupervisorCodeStatus using upper-case spelling for both constant names
 * and rawValue.
 */
package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

enum class SupervisorCodeStatus(val rawValue: String) {
    SUCCESS("SUCCESS"),
    PENDING("PENDING"),
    FAILED("FAILED"),
    /**
     * UNKNOWN is a real schema value and is listed in the EnumType, while UNKNOWN__ below is a
     * separate constant that is not.
     */
    UNKNOWN("UNKNOWN"),
    PARTIALFAILED("PARTIALFAILED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "SupervisorCodeStatus",
            values = listOf(
              "SUCCESS", "PENDING", "FAILED", "UNKNOWN", "PARTIALFAILED"
            )
        )
    }
}
