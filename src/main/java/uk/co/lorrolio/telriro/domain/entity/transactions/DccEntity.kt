/*
 * Keeps currency, markup and rate values as strings, plus an Int transactionAmount, and is
 * Serializable so it can pass through Java object streams.
 */
package uk.co.lorrolio.telriro.domain.entity.transactions

import java.io.Serializable

data class DccEntity constructor(
    val merchantCurrency: String,
    val markupPercentage: String,
    val exchangeRate: String,
    val cardholderCurrency: String,
    val cardholderAmountString: String,
    val transactionAmount: Int,
) : Serializable
