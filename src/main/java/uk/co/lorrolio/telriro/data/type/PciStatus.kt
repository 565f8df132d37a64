/*
 * Represents the GraphQL enum PciStatus with two schema values, plus UNKNOWN__, which the
 * companion's EnumType omits.
 */
package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

enum class PciStatus(val rawValue: String) {
    Compliant("Compliant"),
    NotCompliant("NotCompliant"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "PciStatus",
            values = listOf(
              "Compliant", "NotCompliant"
            )
        )
    }
}
