/*
 * A function object that copies the answer in answerState with one property replaced by the input,
 * stores the copy back, and then passes the stored answer to onAnswerChanged.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit

import androidx.compose.runtime.MutableState

// field selects the updated property: 0 and 1 the account holder name,
// 2 the account number, any other value the sort code
internal class DirectDebitFieldUpdater(
    private val field: Int,
    private val onAnswerChanged: (DirectDebitAnswer) -> Unit,
    private val answerState: MutableState<DirectDebitAnswer>
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (field) {
            0 -> {
                // Casts to non-null String, so a null input throws here while field 1 accepts
                // null; in every branch, an input that is not a String throws.
                answerState.value = answerState.value.copy(accountHolderName = input as String)
                onAnswerChanged(answerState.value)
            }
            1 -> {
                answerState.value = answerState.value.copy(accountHolderName = input as String?)
                onAnswerChanged(answerState.value)
            }
            2 -> {
                answerState.value = answerState.value.copy(accountNumber = input as String?)
                onAnswerChanged(answerState.value)
            }
            else -> {
                answerState.value = answerState.value.copy(sortCode = input as String?)
                onAnswerChanged(answerState.value)
            }
        }
    }
}
