/*
 * Sources a transaction can come from, as the GraphQL enum TransactionSourceType names them; each
 * rawValue is the schema string and matches its constant's name letter for letter, so
 * DorvoNexAll's raw value is "DorvoNexAll".
 */
package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

enum class TransactionSourceType(val rawValue: String) {
    DorvoNex("DorvoNex"),
    DorvoNexAll("DorvoNexAll"),
    ECommerce("ECommerce"),
    PaymentLink("PaymentLink"),
    VirtualTerminal("VirtualTerminal"),
    CyteVio("CyteVio"),
    DojoBookings("DojoBookings"),
    DojoPocket("DojoPocket"),
    TapToPayOnIPhone("TapToPayOnIPhone"),
    /**
     * UNKNOWN__ is the one constant with no schema value, so type's list holds the other nine and
     * a Kotlin when over this enum must still cover it.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Keep this list in step with the constants above, leaving UNKNOWN__ out.
         */
        val type: EnumType = EnumType(
            name = "TransactionSourceType",
            values = listOf(
              "DorvoNex", "DorvoNexAll", "ECommerce", "PaymentLink", "VirtualTerminal", "CyteVio", "DojoBookings", "DojoPocket", "TapToPayOnIPhone"
            )
        )
    }
}
