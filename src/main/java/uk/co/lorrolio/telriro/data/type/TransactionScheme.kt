/*
 * Card schemes of the GraphQL enum TransactionScheme; each constant's rawValue is the schema
 * string, spelled exactly as the constant's name.
 */
package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

enum class TransactionScheme(val rawValue: String) {
    Visa("Visa"),
    Mastercard("Mastercard"),
    Maestro("Maestro"),
    Amex("Amex"),
    Diners("Diners"),
    Discover("Discover"),
    Jcb("Jcb"),
    Unionpay("Unionpay"),
    Other("Other"),
    /**
     * UNKNOWN__ is the only constant with no schema value, so type below lists nine names against
     * ten constants.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Keep this list in step with the constants above, leaving UNKNOWN__ out.
         */
        val type: EnumType = EnumType(
            name = "TransactionScheme",
            values = listOf(
              "Visa", "Mastercard", "Maestro", "Amex", "Diners", "Discover", "Jcb", "Unionpay", "Other"
            )
        )
    }
}
