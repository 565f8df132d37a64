/*
 * Models the GraphQL enum PciDocumentType as Kotlin constants that hold their schema strings in
 * rawValue.
 */
package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

enum class PciDocumentType(val rawValue: String) {
    DataSecurityPolicy("DataSecurityPolicy"),
    P2PEInstructionManual("P2PEInstructionManual"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists the two schema values by rawValue, and UNKNOWN__ stays out.
         */
        val type: EnumType = EnumType(
            name = "PciDocumentType",
            values = listOf(
              "DataSecurityPolicy", "P2PEInstructionManual"
            )
        )
    }
}
