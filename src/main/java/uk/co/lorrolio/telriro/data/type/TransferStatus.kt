/*
 * Mirrors the GraphQL TransferStatus enum for Apollo: each constant keeps its schema string as
 * rawValue, and UNKNOWN__ is the one constant the schema does not name.
 */
package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

enum class TransferStatus(val rawValue: String) {
    Pending("Pending"),
    Complete("Complete"),
    Failed("Failed"),
    Cancelled("Cancelled"),
    Returned("Returned"),
    NoTransfer("NoTransfer"),
    UnderReview("UnderReview"),
    PartiallyReleased("PartiallyReleased"),
    FullyReleased("FullyReleased"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Names the nine schema values in declaration order; UNKNOWN__ stays out, matching the
         * enum minus its last constant.
         */
        val type: EnumType = EnumType(
            name = "TransferStatus",
            values = listOf(
              "Pending", "Complete", "Failed", "Cancelled", "Returned", "NoTransfer", "UnderReview", "PartiallyReleased", "FullyReleased"
            )
        )
    }
}
