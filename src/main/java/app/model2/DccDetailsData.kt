package app.model2

import presentation.ui.text.LocalizedText

/**
 * What the currency conversion (DCC) details screen shows: the amount in the merchant's currency,
 * the amount the cardholder paid in theirs, and the exchange rate lines.
 */
data class DccDetailsData(
    val merchantAmount: LocalizedText,
    val cardholderAmount: LocalizedText,
    val rates: LocalizedText,
)
