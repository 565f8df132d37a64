/*
 * Holds the user's direct debit entries: holder name, account number, sort code and confirmation
 * tick. Every field defaults to null or false, and the class implements java.io.Serializable.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit

import java.io.Serializable

data class DirectDebitAnswer(
    val accountHolderName: String? = null,
    val accountNumber: String? = null,
    val sortCode: String? = null,
    val isConfirmationChecked: Boolean = false
) : Serializable {
    /** A copy of a saved answer. */
    constructor(answer: DirectDebitAnswer) : this(
        answer.accountHolderName,
        answer.accountNumber,
        answer.sortCode,
        answer.isConfirmationChecked
    )
}
