/*
 * Holds the GraphQL enum ReasonCode as Kotlin constants whose rawValue repeats the code as
 * written, including N_A with its underscore.
 */
package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

enum class ReasonCode(val rawValue: String) {
    N_A("N_A"),
    SCNF("SCNF"),
    ANNM("ANNM"),
    MBAM("MBAM"),
    BANM("BANM"),
    PANM("PANM"),
    BAMM("BAMM"),
    PAMM("PAMM"),
    AC01("AC01"),
    IVCR("IVCR"),
    ACNS("ACNS"),
    OPTO("OPTO"),
    CASS("CASS"),
    SCNS("SCNS"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The fourteen schema codes appear here in declaration order, and UNKNOWN__ is the one
         * constant not listed.
         */
        val type: EnumType = EnumType(
            name = "ReasonCode",
            values = listOf(
              "N_A", "SCNF", "ANNM", "MBAM", "BANM", "PANM", "BAMM", "PAMM", "AC01", "IVCR", "ACNS", "OPTO", "CASS", "SCNS"
            )
        )
    }
}
