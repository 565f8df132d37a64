/*
 * Mirrors the GraphQL enum PaymentFrequency, where NotSet and NotApplicable are ordinary schema
 * values distinct from the extra UNKNOWN__ constant.
 */
package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

enum class PaymentFrequency(val rawValue: String) {
    NotSet("NotSet"),
    NotApplicable("NotApplicable"),
    Once("Once"),
    Weekly("Weekly"),
    Monthly("Monthly"),
    Yearly("Yearly"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Names six values, and UNKNOWN__ is not among them.
         */
        val type: EnumType = EnumType(
            name = "PaymentFrequency",
            values = listOf(
              "NotSet", "NotApplicable", "Once", "Weekly", "Monthly", "Yearly"
            )
        )
    }
}
