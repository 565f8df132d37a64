package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation

/**
 * A pre-auth release or collection request as the confirmation screen starts it: the amount is the
 * one shown on screen, already formatted in the transaction's currency (the same text goes to the
 * result screen).
 */
data class StartPreAuthInputParams(
    val transactionId: String,
    val locationId: String,
    val amount: String,
) {
    /**
     * The amount in minor units, as the collection request carries it: the digits of the formatted
     * amount, which the currency format always writes with its minor digits ("£12.50" gives 1250).
     */
    val amountInMinorUnits: Int
        get() = amount.filter { it.isDigit() }.toIntOrNull() ?: 0
}
