/*
 * Represents the GraphQL enum SubmitBusinessFundingErrorKind with ProcessTimeout and Api, plus
 * UNKNOWN__, which its EnumType leaves out.
 */
package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

enum class SubmitBusinessFundingErrorKind(val rawValue: String) {
    ProcessTimeout("ProcessTimeout"),
    Api("Api"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "SubmitBusinessFundingErrorKind",
            values = listOf(
              "ProcessTimeout", "Api"
            )
        )
    }
}
