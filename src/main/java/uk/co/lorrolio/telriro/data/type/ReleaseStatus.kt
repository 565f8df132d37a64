/*
 * Represents the GraphQL enum ReleaseStatus with Created, Successful and Failed, plus an UNKNOWN__
 * constant that is absent from the EnumType values.
 */
package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

enum class ReleaseStatus(val rawValue: String) {
    Created("Created"),
    Successful("Successful"),
    Failed("Failed"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "ReleaseStatus",
            values = listOf(
              "Created", "Successful", "Failed"
            )
        )
    }
}
