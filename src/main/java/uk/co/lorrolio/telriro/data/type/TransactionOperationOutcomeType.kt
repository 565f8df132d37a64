/*
 * Represents the GraphQL enum TransactionOperationOutcomeType, using upper-case schema names as
 * both the constant names and rawValue.
 */
package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

enum class TransactionOperationOutcomeType(val rawValue: String) {
    SUCCESSFUL("SUCCESSFUL"),
    DECLINED("DECLINED"),
    FAILED("FAILED"),
    NOTREQUESTED("NOTREQUESTED"),
    /**
     * UNKNOWN belongs to the schema and is listed below, while UNKNOWN__ is an extra constant that
     * is not.
     */
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "TransactionOperationOutcomeType",
            values = listOf(
              "SUCCESSFUL", "DECLINED", "FAILED", "NOTREQUESTED", "UNKNOWN"
            )
        )
    }
}
