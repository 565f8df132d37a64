/*
 * Represents the GraphQL enum TransactionPaymentMethod as Kotlin constants, and rawValue keeps the
 * schema's exact casing, such as ContactLess with a capital L and ECommerce with a capital C.
 */
package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

enum class TransactionPaymentMethod(val rawValue: String) {
    ECommerce("ECommerce"),
    ContactLess("ContactLess"),
    Chip("Chip"),
    Swipe("Swipe"),
    Keyed("Keyed"),
    PaymentLink("PaymentLink"),
    VirtualTerminal("VirtualTerminal"),
    TapToPayOnIPhone("TapToPayOnIPhone"),
    DojoPocket("DojoPocket"),
    CyteVio("CyteVio"),
    DojoBookings("DojoBookings"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists all eleven schema values in the same order as the constants, and UNKNOWN__ is the
         * one constant left out.
         */
        val type: EnumType = EnumType(
            name = "TransactionPaymentMethod",
            values = listOf(
              "ECommerce", "ContactLess", "Chip", "Swipe", "Keyed", "PaymentLink", "VirtualTerminal", "TapToPayOnIPhone", "DojoPocket", "CyteVio", "DojoBookings"
            )
        )
    }
}
