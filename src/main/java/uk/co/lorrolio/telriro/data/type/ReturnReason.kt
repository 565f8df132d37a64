/*
 * Mirrors the GraphQL enum ReturnReason, whose SwapOut is a separate constant from
 * OrderReason.SwapOut, although both carry the same rawValue.
 */
package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

enum class ReturnReason(val rawValue: String) {
    SwapOut("SwapOut"),
    NoLongerNeeded("NoLongerNeeded"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "ReturnReason",
            values = listOf(
              "SwapOut", "NoLongerNeeded"
            )
        )
    }
}
