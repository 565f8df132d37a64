package app.graphql

/**
 * Information about Dcc.
 *
 * @param merchantCurrency: The merchant currency
 * @param markupPercentage: Markup percentage
 * @param exchangeRate: The exchange rate
 * @param cardholderCurrency: The cardholder currency
 * @param cardholderAmountString: The amount in cardholder currency
 */
data class Dcc(
    val merchantCurrency: String,
    val markupPercentage: String,
    val exchangeRate: String,
    val cardholderCurrency: String,
    val cardholderAmountString: String,
)
