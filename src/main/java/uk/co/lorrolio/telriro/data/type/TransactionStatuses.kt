/*
 * Transaction statuses of the GraphQL enum TransactionStatuses; each rawValue is the schema string
 * and is spelled exactly as its constant's name.
 */
package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

enum class TransactionStatuses(val rawValue: String) {
    Sale("Sale"),
    Refunded("Refunded"),
    Declined("Declined"),
    Reversed("Reversed"),
    Held("Held"),
    UnderReview("UnderReview"),
    AllPreAuth("AllPreAuth"),
    Uncollected("Uncollected"),
    Collected("Collected"),
    Released("Released"),
    Expired("Expired"),
    /**
     * UNKNOWN__ has no schema value, so type lists eleven names against twelve constants, and an
     * exhaustive when over this enum still has to cover it.
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * type gives Apollo the schema's enum name with those eleven values.
     */
    companion object {
        /**
         * Keep this list in step with the constants above, leaving UNKNOWN__ out.
         */
        val type: EnumType = EnumType(
            name = "TransactionStatuses",
            values = listOf(
              "Sale", "Refunded", "Declined", "Reversed", "Held", "UnderReview", "AllPreAuth", "Uncollected", "Collected", "Released", "Expired"
            )
        )
    }
}
